package com.zenberel.delivery.client.payment_method_ui.shared

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the PaymentMethodsViewState that Moxy uses to queue and replay view commands.
 */
open class `PaymentMethodsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaymentMethodsViewState()
    }
}
