package com.zenberel.delivery.client.unauthorized_order_ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new UnauthorizedOrdersViewState that holds commands to replay to a reattached view.
 */
class `UnauthorizedOrdersPresenterNew$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = UnauthorizedOrdersViewState()
}
