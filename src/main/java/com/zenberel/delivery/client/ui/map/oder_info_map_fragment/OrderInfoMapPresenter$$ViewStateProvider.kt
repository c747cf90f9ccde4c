package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the OrderInfoMapViewState that records and replays
 * commands for OrderInfoMapView.
 */
class `OrderInfoMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderInfoMapViewState()
}
