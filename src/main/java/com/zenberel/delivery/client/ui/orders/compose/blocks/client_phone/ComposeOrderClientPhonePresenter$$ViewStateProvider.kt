package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderClientPhoneViewState that records and replays
 * commands for ComposeOrderClientPhoneView.
 */
class `ComposeOrderClientPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderClientPhoneViewState()
}
