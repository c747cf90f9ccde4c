package com.zenberel.delivery.client.ui.orders.order_cancel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the OrderCancelViewState that records and replays
 * commands for OrderCancelView.
 */
class `OrderCancelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderCancelViewState()
}
