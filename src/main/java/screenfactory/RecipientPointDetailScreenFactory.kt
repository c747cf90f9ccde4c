/*
 * Supplies the fullscreen contract with a recipient-point factory flagged true.
 */
package screenfactory

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointScreenFactory
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenScreenFactoryContract

class RecipientPointDetailScreenFactory : FullscreenScreenFactoryContract {
    /**
     * This is a getter, not a stored value, so each read yields a new factory instance.
     */
    override val screenFactory get() = DetailRecipientPointScreenFactory(true)
}
