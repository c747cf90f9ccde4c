package ru.mibetec.client.ui.bank_card_binding.explanation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each presenter a new BankCardBindingExplanationViewState that holds commands to replay to a reattached view.
 */
class `BankCardBindingExplanationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = BankCardBindingExplanationViewState()
}
