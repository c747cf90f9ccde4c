package com.zenberel.delivery.client.ui.orders.detailv2.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by its name; every call returns a new FullscreenDetailOrderV2ViewState.
 */
class `FullscreenDetailOrderV2FlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FullscreenDetailOrderV2ViewState()
}
