package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderPaymentViewState that records and replays
 * commands for ComposeOrderPaymentView.
 */
class `ComposeOrderPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderPaymentViewState()
}
