package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the DetailRecipientPointLegendViewState that records and replays
 * commands for DetailRecipientPointLegendView.
 */
class `DetailRecipientPointLegendPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailRecipientPointLegendViewState()
}
