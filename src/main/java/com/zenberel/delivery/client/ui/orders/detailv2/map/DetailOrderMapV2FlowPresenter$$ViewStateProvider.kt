package com.zenberel.delivery.client.ui.orders.detailv2.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the DetailOrderMapV2ViewState that records and replays
 * commands for DetailOrderMapV2View.
 */
class `DetailOrderMapV2FlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailOrderMapV2ViewState()
}
