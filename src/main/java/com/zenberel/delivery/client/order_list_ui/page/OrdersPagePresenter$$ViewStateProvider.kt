package com.zenberel.delivery.client.order_list_ui.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the OrderListPageViewState that records and replays
 * commands for OrdersPageView.
 */
class `OrdersPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderListPageViewState()
}
