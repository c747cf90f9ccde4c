package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeBuyoutOrderWebViewState that records and replays
 * commands for ComposeBuyoutOrderWebView.
 */
class `ComposeBuyoutOrderWebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeBuyoutOrderWebViewState()
}
