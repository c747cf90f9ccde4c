/*
 * Drives one order's messages flow. On first attach it sends the formatted order number to the
 * view and makes that order's messages screen the root of the inner router. Back press hands
 * control to the coordinator.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages

import app.localization.LocalizedStrings
import com.github.terrakok.cicerone.Router
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter

/**
 * The order number above the messages of one order.
 */
class OrderMessagesV2FlowPresenter(
    innerRouter: Router,
    private val screenFactory: OrderMessagesV2ScreenFactory,
    private val coordinator: MessagesFlowListener,
    private val strings: LocalizedStrings,
    private val orderId: Long,
) : BaseMoxyFlowPresenter<OrderMessagesV2FlowView>(innerRouter) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The view state records this command, so a view that attaches later still receives the
        // number.
        viewState.setOrderName(
            strings.formatNamed(
                R.string.order_tracking_order_number,
                mapOf("orderNumber" to coordinator.order.name)
            )
        )
        router.newRootScreen(screenFactory.createScreen(orderId))
    }

    fun onBackPressed() {
        coordinator.openRouteTracking()
    }
}
