/*
 * Supplies the map contract with the same recipient-point factory, but flagged false and made anew
 * per call.
 */
package screenfactory

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointScreenFactory
import com.zenberel.delivery.client.ui.recipient_point_detail.map.ScreenFactoryContract

class RecipientPointMapScreenFactory : ScreenFactoryContract {
    override fun getScreenFactory() = DetailRecipientPointScreenFactory(false)
}
