package com.zenberel.delivery.client.ui.orders.detailv2.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new DetailOrderErrorV2ViewState that holds commands to replay to a reattached view.
 */
class `DetailOrderErrorV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailOrderErrorV2ViewState()
}
