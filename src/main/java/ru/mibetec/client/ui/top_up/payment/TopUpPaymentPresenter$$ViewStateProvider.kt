package ru.mibetec.client.ui.top_up.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new TopUpPaymentViewState that holds commands to replay to a reattached view.
 */
class `TopUpPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TopUpPaymentViewState()
}
