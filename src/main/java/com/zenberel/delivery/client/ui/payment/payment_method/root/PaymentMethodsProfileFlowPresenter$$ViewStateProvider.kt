package com.zenberel.delivery.client.ui.payment.payment_method.root

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PaymentMethodsProfileFlowViewState that holds commands to replay to a reattached view.
 */
class `PaymentMethodsProfileFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentMethodsProfileFlowViewState()
}
