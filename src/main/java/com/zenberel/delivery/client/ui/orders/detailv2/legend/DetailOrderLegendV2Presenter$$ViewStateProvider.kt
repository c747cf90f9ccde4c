package com.zenberel.delivery.client.ui.orders.detailv2.legend

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the DetailOrderLegendV2ViewState that records and replays
 * commands for DetailOrderLegendView.
 */
class `DetailOrderLegendV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailOrderLegendV2ViewState()
}
