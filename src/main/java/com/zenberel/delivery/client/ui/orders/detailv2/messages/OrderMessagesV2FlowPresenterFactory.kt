/*
 * Builds the messages flow presenter by walking up the fragment's parent chain until it finds a
 * presenter that implements MessagesFlowListener. It wires that presenter in as the coordinator,
 * together with the fragment's own router and order id, and throws if no ancestor qualifies.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages

import androidx.fragment.app.Fragment
import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment

class OrderMessagesV2FlowPresenterFactory : PresenterFactory<OrderMessagesV2FlowFragment>() {

    fun createPresenter(
        fragment: OrderMessagesV2FlowFragment,
        screenFactory: OrderMessagesV2ScreenFactory,
        strings: LocalizedStrings,
    ): OrderMessagesV2FlowPresenter {
        // The nearest ancestor whose presenter is the coordinator wins.
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            // Each step tries both base fragment kinds: a BaseMoxyFragment ancestor is asked to
            // createPresenter, while a bottom panel flow fragment gives its existing presenter.
            val coordinator = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is MessagesFlowListener) {
                return OrderMessagesV2FlowPresenter(
                    fragment.cicerone.router,
                    screenFactory,
                    coordinator,
                    strings,
                    fragment.orderId
                )
            }
            parent = parent.parentFragment
        }
        error("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${MessagesFlowListener::class.simpleName}")
    }
}
