package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this provider to create the TimePickerViewState that records and replays
 * commands for TimePickerView.
 */
class `TimePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TimePickerViewState()
}
