package com.zenberel.delivery.client.ui.orders.compose.confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderConfirmationViewState that records and replays
 * commands for ComposeOrderConfirmationView.
 */
class `ComposeOrderConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderConfirmationViewState()
}
