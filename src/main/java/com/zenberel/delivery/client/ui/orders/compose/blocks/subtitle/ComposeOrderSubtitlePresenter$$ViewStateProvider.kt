package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderSubtitleViewState that records and replays
 * commands for ComposeOrderSubtitleView.
 */
class `ComposeOrderSubtitlePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderSubtitleViewState()
}
