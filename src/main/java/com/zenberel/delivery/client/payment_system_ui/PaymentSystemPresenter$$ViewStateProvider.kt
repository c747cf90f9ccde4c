package com.zenberel.delivery.client.payment_system_ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new PaymentSystemViewState that holds commands to replay to a reattached view.
 */
class `PaymentSystemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentSystemViewState()
}
