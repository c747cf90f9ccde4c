package com.zenberel.delivery.client.ui.orders.detailv2.messages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by its name; every call returns a new OrderMessagesV2FlowViewState.
 */
class `OrderMessagesV2FlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderMessagesV2FlowViewState()
}
