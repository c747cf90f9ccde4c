/*
 * Builds the same factory type as the details side, but the map contract gets it with the flag set
 * to false.
 */
package screenfactory

import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2ScreenFactory
import com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract

class DetailOrderMapScreenFactory : ScreenFactoryContract {
    override fun getScreenFactory(): DetailOrderV2ScreenFactory {
        return DetailOrderV2ScreenFactory(false)
    }
}
