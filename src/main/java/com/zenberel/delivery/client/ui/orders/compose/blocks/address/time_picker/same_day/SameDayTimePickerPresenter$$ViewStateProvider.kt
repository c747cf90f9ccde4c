package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the SameDayTimePickerViewState that records and replays
 * commands for SameDayTimePickerView.
 */
class `SameDayTimePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SameDayTimePickerViewState()
}
