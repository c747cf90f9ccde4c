package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the ComposeOrderFixedInsuranceViewState that records and replays
 * commands for ComposeOrderFixedInsuranceView.
 */
class `ComposeOrderFixedInsurancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ComposeOrderFixedInsuranceViewState()
}
