package com.zenberel.delivery.client.ui.recipient_point_detail.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the DetailRecipientPointMapFlowViewState that records and replays
 * commands for DetailRecipientPointMapView.
 */
class `DetailRecipientPointMapFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailRecipientPointMapFlowViewState()
}
