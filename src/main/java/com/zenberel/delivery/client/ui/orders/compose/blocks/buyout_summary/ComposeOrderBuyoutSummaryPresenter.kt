/*
 * Turns the order's data and latest calculation into a buyout summary view model and pushes each
 * of its fields to the view. User edits of the backpayment details flow back into the shared form.
 * The base class decides when createViewModel and bindViewModel run; this class supplies only the
 * mapping in both directions.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

import currency.CurrencyFormatProvider

import app.localization.LocalizedStrings

class ComposeOrderBuyoutSummaryPresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider,
) : MvpComposeOrderBlockPresenter<BuyoutSummaryView, ComposeOrderBuyoutSummaryViewModel>(
        form,
    ) {
    /**
     * The calculation may be null. In that case all three amounts and the details error come out
     * null, and the view hides or clears them.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
    ): ComposeOrderBuyoutSummaryViewModel =
        ComposeOrderBuyoutSummaryViewModel(
            data,
            calculation,
            strings,
            currencyFormatProvider,
        )

    /**
     * Each field maps to one view call. The amounts go to setFee, setNote and setDescription, the
     * stored details to setTotal, the error text to setPrice, and the labels to the hint setters.
     */
    override fun bindViewModel(viewModel: ComposeOrderBuyoutSummaryViewModel) {
        viewState.setFee(viewModel.buyoutAmount)
        viewState.setNote(viewModel.takingAmount)
        viewState.setDescription(viewModel.backPaymentAmount)
        viewState.setTotal(viewModel.backPaymentDetails)
        viewState.setPrice(viewModel.backPaymentDetailsError)
        viewState.setTotalHint(viewModel.buyoutLabel)
        viewState.setFeeHint(viewModel.takingLabel)
        viewState.setErrorText(viewModel.backpaymentLabel)
        viewState.setPriceHint(viewModel.detailsHint)
    }

    fun onBackPaymentDetailsChanged(backPaymentDetails: String) {
        // Back payment details are stored as the form's backpayment details.
        form.changeBackpaymentDetails(backPaymentDetails)
    }
}
