/*
 * Tells the order-detail flow which screen to build for each of its slots, from the error and
 * bottom panel to the order itself. Every method returns a new instance and the class holds no
 * state, so the flow may call them in any order.
 */
package screenfactory

import com.zenberel.delivery.client.ui.orders.detailv2.details.FullscreenDetailOrderV2ScreenFactory
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderError
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderErrorScreen
import com.zenberel.delivery.client.ui.orders.detailv2.legend.DetailOrderLegendScreen
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2FragmentFactory
import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2FlowScreen

class DetailOrderScreenFactory : com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderScreenFactory {
    override fun createErrorScreen(error: DetailOrderError) = DetailOrderErrorScreen(error)
    override fun createBottomPanelScreen() = DetailOrderLegendScreen()
    override fun createCloseScreen() = FullscreenDetailOrderV2ScreenFactory()
    override fun createOrderScreen() = DetailOrderMapV2FragmentFactory()
    /**
     * The order id passes through unchanged, and the second argument is always null when built
     * from this factory.
     */
    override fun createOrderScreenById(orderId: Long) = OrderMessagesV2FlowScreen(orderId, null)
}
