package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderBuyoutSummaryViewState that records and replays
 * commands for BuyoutSummaryView.
 */
class `ComposeOrderBuyoutSummaryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderBuyoutSummaryViewState()
}
