/*
 * Supplies Moxy with a fresh AddressSelectionViewState each time this presenter's view state is
 * requested.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressSelectionV4Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AddressSelectionViewState()
}
