package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderCompletedAddressViewState that records and replays
 * commands for ComposeOrderCompletedAddressView.
 */
class `ComposeOrderCompletedAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderCompletedAddressViewState()
}
