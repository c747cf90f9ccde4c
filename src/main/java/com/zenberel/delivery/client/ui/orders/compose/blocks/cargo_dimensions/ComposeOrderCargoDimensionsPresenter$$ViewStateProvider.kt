package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderCargoDimensionsViewState that records and replays
 * commands for CargoDimensionsView.
 */
class `ComposeOrderCargoDimensionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderCargoDimensionsViewState()
}
