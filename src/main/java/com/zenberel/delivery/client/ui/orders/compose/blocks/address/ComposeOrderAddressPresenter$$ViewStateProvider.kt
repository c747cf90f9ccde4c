package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderAddressViewState that records and replays
 * commands for ComposeOrderAddressView.
 */
class `ComposeOrderAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderAddressViewState()
}
