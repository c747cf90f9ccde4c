package com.zenberel.delivery.client.ui.recipient_point_detail.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new DetailRecipientPointErrorViewState that holds commands to replay to a reattached view.
 */
class `DetailRecipientPointErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailRecipientPointErrorViewState()
}
