/*
 * Commands the payment presenter sends to its screen. Title and URL loads are kept and replayed to
 * a reattached view, while the result messages run once.
 */
package ru.mibetec.client.ui.top_up.payment

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TopUpPaymentView : MvpView {

    fun loadUrl(url: String)

    fun setTitle(text: String)

    @OneExecution
    fun showError(text: String)

    @OneExecution
    fun showSuccess(text: String)
}
