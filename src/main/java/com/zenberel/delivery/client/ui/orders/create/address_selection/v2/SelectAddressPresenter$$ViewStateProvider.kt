package com.zenberel.delivery.client.ui.orders.create.address_selection.v2

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the SelectAddressViewState that records and replays
 * commands for SelectAddressView.
 */
class `SelectAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SelectAddressViewState()
}
