/*
 * Gives Moxy a new OrderDetailsViewState each time it asks for this presenter's view state.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailOrderV2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderDetailsViewState()
    }
}
