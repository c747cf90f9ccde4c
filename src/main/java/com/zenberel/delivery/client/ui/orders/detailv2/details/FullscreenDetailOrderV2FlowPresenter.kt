/*
 * Hosts the order details in fullscreen. On first attach it shows the order number and unread
 * message count, refreshes the count from the repository, and opens the details screen as the root
 * of its inner router. The order is always read from the coordinator, which also handles the
 * messages button and back navigation.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import app.core.AppSchedulers
import app.localization.LocalizedStrings
import app.logging.logError
import com.github.terrakok.cicerone.Router
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order

/**
 * Fullscreen host of the order details: the order number and the messages icon above the details
 * page.
 */
class FullscreenDetailOrderV2FlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: ScreenFactoryContract,
    private val coordinator: OrderActionsFlowListener,
    private val strings: LocalizedStrings,
    private val orderRepository: OrderRepository,
) : BaseMoxyFlowPresenter<FullscreenDetailOrderV2View>(innerRouter), FlowPageListener {

    /**
     * Read from the coordinator on each access rather than stored, so every use sees the
     * coordinator's current order.
     */
    private val order: Order
        get() = coordinator.order

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setOrderName(
            strings.formatNamed(
                R.string.order_tracking_order_number,
                mapOf("orderNumber" to order.name)
            )
        )
        // The coordinator's count shows at once. The repository result replaces it on the main
        // thread when it arrives, and a failure is only logged, so the first count stays.
        viewState.setMessagesCount(order.unreadMessagesCount)
        orderRepository.getOrderSingle(order.id)
            .observeOn(AppSchedulers.main())
            .subscribe(
                { viewState.setMessagesCount(it.unreadMessagesCount) },
                { logError(it) { "Failed to handle order update" } },
            )
            .addUntilDestroy()

        // newRootScreen clears the inner stack, leaving the details screen as its only page.
        router.newRootScreen(screenFactoryContract.getRouterFactory())
    }

    /**
     * The details page's reports have no effect in this container.
     */
    override fun onUnreadCountChanged(unreadCount: Int) {}

    fun onMessagesClicked() {
        coordinator.navigateToRoute(order.id)
    }

    fun onBackPressed() {
        coordinator.closeScreen()
    }
}
