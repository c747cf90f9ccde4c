package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderTransportAndWeightViewState that records and replays
 * commands for ComposeOrderTransportAndWeightView.
 */
class `ComposeOrderTransportAndWeightPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderTransportAndWeightViewState()
}
