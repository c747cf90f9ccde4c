package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the AddAddressViewState that records and replays
 * commands for ComposeOrderAddAddressView.
 */
class `ComposeOrderAddAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AddAddressViewState()
}
