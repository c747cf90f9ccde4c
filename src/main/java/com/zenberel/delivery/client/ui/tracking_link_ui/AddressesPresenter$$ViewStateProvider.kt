package com.zenberel.delivery.client.ui.tracking_link_ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new AddressesViewState that holds commands to replay to a reattached view.
 */
class `AddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AddressesViewState()
}
