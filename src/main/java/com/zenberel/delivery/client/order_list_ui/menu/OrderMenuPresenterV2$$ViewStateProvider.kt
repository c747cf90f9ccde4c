package com.zenberel.delivery.client.order_list_ui.menu

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new OrderMenuViewState that holds commands to replay to a reattached view.
 */
class `OrderMenuPresenterV2$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderMenuViewState()
}
