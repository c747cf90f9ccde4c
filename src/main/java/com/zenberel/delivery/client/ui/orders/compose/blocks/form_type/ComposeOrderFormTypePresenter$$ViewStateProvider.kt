package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderFormTypeViewState that records and replays
 * commands for ComposeOrderFormTypeView.
 */
class `ComposeOrderFormTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderFormTypeViewState()
}
