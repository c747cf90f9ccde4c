package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new RecipientPointDetailViewState that holds commands to replay to a reattached view.
 */
class `DetailRecipientPointPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RecipientPointDetailViewState()
}
