package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderMatterViewState that records and replays
 * commands for ComposeOrderMatterView.
 */
class `ComposeOrderMatterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderMatterViewState()
}
