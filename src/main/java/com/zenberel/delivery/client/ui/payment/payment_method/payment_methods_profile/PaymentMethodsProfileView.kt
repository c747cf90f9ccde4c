/*
 * Moxy view for the payment methods profile. Under AddToEndSingle, the latest call of each command
 * is kept and replayed on reattach. The two OneExecution commands run once and are never replayed.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.base.ui.adapter.AdapterItem

@AddToEndSingle
interface PaymentMethodsProfileView : MvpView {
    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    fun showItems(items: List<AdapterItem>)

    fun showLoading()

    fun hideLoading()

    fun showErrorMessage(message: String)

    @OneExecution
    fun showAddBankCardScreen()

    @OneExecution
    fun showBankCardAddedMessage()
}
