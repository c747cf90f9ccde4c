/*
 * Gives Moxy a new DetailFlowViewState whenever a view state is requested for the order-flow
 * presenter.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailOrderFlowV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DetailFlowViewState()
    }
}
