package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name plus "$$ViewStateProvider", so the name must stay as is.
class `OneDeliveryAddressMessagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OneDeliveryAddressMessageViewState()
}
