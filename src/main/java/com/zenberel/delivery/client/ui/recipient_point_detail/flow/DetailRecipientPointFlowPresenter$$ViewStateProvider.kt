package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new DetailRecipientPointFlowViewState that holds commands to replay to a reattached view.
 */
class `DetailRecipientPointFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailRecipientPointFlowViewState()
}
