/*
 * Defines the commands the presenter sends to the select dialog. AddToEndSingle keeps the latest
 * call of each command and replays it to a re-attached view. expandPanel is OneExecution, so it
 * runs once and is not replayed after recreation.
 */
package com.zenberel.delivery.client.payment_method_ui.select

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import java.util.ArrayList

@AddToEndSingle
interface PaymentMethodSelectView : MvpView {

    fun setTitle(title: String)

    fun setButtonText(title: String)

    fun showPaymentMethods(
        paymentTypes: ArrayList<PaymentType>,
        selectedPaymentType: PaymentType,
        selectedBankCardId: Int?,
        orderPaymentProvider: OrderPaymentProvider?
    )

    @OneExecution
    fun expandPanel()

    fun closeView()
}
