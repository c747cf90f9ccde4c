/*
 * Commands the presenter sends to the screen. Moxy keeps the latest call of each command and
 * replays it when a view is reattached.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface BankCardBindingExplanationView : MvpView {
    fun showContent()
    fun showTitle(text: String)
    fun showProceedButtonText(text: String)

    /**
     * Delivered once and never replayed, so the presenter calls it again on every attach.
     */
    @OneExecution
    fun hideKeyboard()
}
