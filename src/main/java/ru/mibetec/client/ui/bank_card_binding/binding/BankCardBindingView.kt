package ru.mibetec.client.ui.bank_card_binding.binding

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default each command keeps only its latest call and replays it on re-attach, while the two
 * snackbar commands run once and are not repeated.
 */
@AddToEndSingle
interface BankCardBindingView : MvpView {

    @OneExecution
    fun showError(text: String)

    @OneExecution
    fun showSuccess(text: String)

    fun loadUrl(url: String)

    fun setTitle(text: String)
}
