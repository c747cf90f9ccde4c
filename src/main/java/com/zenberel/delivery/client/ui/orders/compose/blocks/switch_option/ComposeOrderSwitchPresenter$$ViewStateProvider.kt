package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderSwitchViewState that records and replays
 * commands for ComposeOrderSwitchView.
 */
class `ComposeOrderSwitchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderSwitchViewState()
}
