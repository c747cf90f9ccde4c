package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PaymentMethodsProfileViewState that holds commands to replay to a reattached view.
 */
class `PaymentMethodsProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentMethodsProfileViewState()
}
