package ru.mibetec.client.ui.bank_card_binding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new BankCardFlowViewState that holds commands to replay to a reattached view.
 */
class `BankCardBindingFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BankCardFlowViewState()
}
