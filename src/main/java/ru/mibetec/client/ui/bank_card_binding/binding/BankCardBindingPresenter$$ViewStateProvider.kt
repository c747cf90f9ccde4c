package ru.mibetec.client.ui.bank_card_binding.binding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new BankCardBindingViewState that holds commands to replay to a reattached view.
 */
class `BankCardBindingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BankCardBindingViewState()
}
