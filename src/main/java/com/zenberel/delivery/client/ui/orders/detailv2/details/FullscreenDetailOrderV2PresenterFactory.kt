/*
 * Builds the fullscreen order details presenter by walking up the fragment's parent chain until a
 * parent yields a presenter that implements OrderActionsFlowListener. That coordinator supplies
 * the order and handles navigation and closing. The router comes from the fragment's own Cicerone.
 * A fragment with no parents yet ends in the thrown error.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import androidx.fragment.app.Fragment
import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.model.order.OrderRepository

class FullscreenDetailOrderV2PresenterFactory : PresenterFactory<FullscreenDetailOrderV2FlowFragment>() {

    fun provideFlowPresenter(
        screenFactoryContract: ScreenFactoryContract,
        fragment: FullscreenDetailOrderV2FlowFragment,
        strings: LocalizedStrings,
        orderRepository: OrderRepository,
    ): FullscreenDetailOrderV2FlowPresenter {
        // The nearest ancestor whose presenter is the coordinator wins.
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            // For a BaseMoxyFragment, the candidate is whatever createPresenter() returns; a
            // bottom panel flow fragment's presenter is tried only when that is null.
            val coordinator = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is OrderActionsFlowListener) {
                return FullscreenDetailOrderV2FlowPresenter(
                    fragment.cicerone.router,
                    screenFactoryContract,
                    coordinator,
                    strings,
                    orderRepository
                )
            }
            parent = parent.parentFragment
        }
        // Reached once the top of the chain is passed without a match; error() throws
        // IllegalStateException naming the fragment's class.
        error("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${OrderActionsFlowListener::class.simpleName}")
    }
}
