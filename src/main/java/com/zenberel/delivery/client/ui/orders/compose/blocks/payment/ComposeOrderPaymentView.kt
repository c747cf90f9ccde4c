/*
 * Lists the commands the payment block presenter sends to its view through Moxy, with a replay
 * strategy for each one.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider

/**
 * With AddToEndSingle as the default, only the latest showViewModel call is kept and replayed to a
 * view that attaches again.
 */
@AddToEndSingle
interface ComposeOrderPaymentView : MvpView {

    fun showViewModel(viewModel: ComposeOrderPaymentViewModel)

    /**
     * OneExecution commands run once and are not replayed, so the options, screens and URLs they
     * open do not reappear when the view is recreated.
     */
    @OneExecution
    fun showPaymentOptions(
        paymentTypes: List<PaymentType>,
        selectedPaymentType: PaymentType,
        selectedBankCardId: Int?,
        orderPaymentProvider: OrderPaymentProvider?
    )

    @OneExecution
    fun showTopUpScreen()

    @OneExecution
    fun showBankCardBinding()

    @OneExecution
    fun openUrl(url: String)
}
