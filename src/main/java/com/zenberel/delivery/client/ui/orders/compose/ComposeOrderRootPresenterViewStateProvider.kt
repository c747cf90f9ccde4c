package com.zenberel.delivery.client.ui.orders.compose

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name plus "$$ViewStateProvider", so the name must stay as is.
class `ComposeOrderRootPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new ComposeOrderViewState, so no view state is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ComposeOrderViewState()
    }
}
