package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the CourierInstructionsViewState that records and replays
 * commands for CourierInstructionsView.
 */
class `CourierInstructionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CourierInstructionsViewState()
}
