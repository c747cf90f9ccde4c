package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the RearrangeAddressViewState that records and replays
 * commands for ComposeOrderRearrangeAddressView.
 */
class `ComposeOrderRearrangeAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RearrangeAddressViewState()
}
