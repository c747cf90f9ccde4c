package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderFormTypeUnavailableViewState that records and replays
 * commands for ComposeOrderFormTypeUnavailableView.
 */
class `ComposeOrderFormTypeUnavailablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderFormTypeUnavailableViewState()
}
