/*
 * Gives the order-details side its router factory, built anew on each call with the flag set to
 * true.
 */
package screenfactory

import com.zenberel.delivery.client.ui.orders.detailv2.details.DetailOrderV2ScreenFactory
import com.zenberel.delivery.client.ui.orders.detailv2.details.ScreenFactoryContract

class DetailOrderDetailsScreenFactory : ScreenFactoryContract {
    override fun getRouterFactory(): DetailOrderV2ScreenFactory =
        DetailOrderV2ScreenFactory(true)
}
