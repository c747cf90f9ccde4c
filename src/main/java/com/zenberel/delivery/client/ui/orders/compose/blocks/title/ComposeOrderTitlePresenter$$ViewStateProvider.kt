package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderTitleViewState that records and replays
 * commands for ComposeOrderTitleView.
 */
class `ComposeOrderTitlePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderTitleViewState()
}
