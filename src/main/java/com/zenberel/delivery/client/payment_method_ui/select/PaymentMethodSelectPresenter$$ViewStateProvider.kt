package com.zenberel.delivery.client.payment_method_ui.select

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the PaymentMethodSelectViewState that Moxy uses to queue and replay view commands.
 */
open class `PaymentMethodSelectPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaymentMethodSelectViewState()
    }
}
