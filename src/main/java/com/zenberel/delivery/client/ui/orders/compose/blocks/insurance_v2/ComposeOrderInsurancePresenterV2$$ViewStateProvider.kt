package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderInsuranceViewState that records and replays
 * commands for ComposeOrderInsuranceView.
 */
class `ComposeOrderInsurancePresenterV2$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderInsuranceViewState()
}
