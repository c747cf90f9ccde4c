package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderSpaceViewState that records and replays
 * commands for ComposeOrderSpaceView.
 */
class `ComposeOrderSpacePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderSpaceViewState()
}
