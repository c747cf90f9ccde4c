/*
 * Moxy view; showError is OneExecution, so an error is not replayed after the view reattaches.
 */
package ru.mibetec.client.ui.bank_card_binding

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface BankCardBindingFlowView : MvpView {
    @OneExecution
    fun showError(errorText: String)
}
