/*
 * Moxy view contract. With AddToEndSingle, the latest progress command is replayed to a recreated
 * view, while error and success messages run only once.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface PaymentMethodsProfileFlowView : MvpView {
    @OneExecution
    fun showError(text: String)

    @OneExecution
    fun showSuccess(text: String)

    fun hideProgress()

    fun showProgress(caption: String)
}
