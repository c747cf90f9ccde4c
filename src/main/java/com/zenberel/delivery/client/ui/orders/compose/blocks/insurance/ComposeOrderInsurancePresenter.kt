/*
 * Connects the insurance block to the shared order form. Amounts the user enters are written into
 * the form. Each view model the base presenter builds from settings, data and calculation is then
 * pushed to the view one field at a time. Whether the bottom padding shows depends on whether the
 * block is the last item.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import java.math.BigDecimal

class ComposeOrderInsurancePresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.Insurance,
    private val strings: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider
) : MvpComposeOrderBlockPresenter<InsuranceView, ComposeOrderInsuranceViewModel>(form) {

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderInsuranceViewModel {
        return ComposeOrderInsuranceViewModel(
            settings = settings,
            currencyFormatProvider = currencyFormatProvider,
            data = data,
            calculation = calculation,
            strings = strings,
            isBottomPaddingNeeded = block.isLastItemInBlock
        )
    }

    fun onAmountChanged(money: BigDecimal) {
        form.changeInsurance(money)
    }

    fun onInputComplete() {
        // Reads back the value stored in the form rather than the typed text. An empty amount
        // (null) reports nothing, and toInt drops any fraction, so 150.75 is logged as 150.
        val insurance = form.data.insurance

        if (insurance != null) {
            form.analytics.onInsuranceEntered(insurance.toInt())
        }
    }

    /**
     * All six view calls run on every bind, so the view always mirrors the latest view model as a
     * whole.
     */
    override fun bindViewModel(viewModel: ComposeOrderInsuranceViewModel) {
        viewState.showHint(viewModel.hint)
        viewState.showAmount(viewModel.amount)
        viewState.showAmountError(viewModel.amountError)
        viewState.showWarning(viewModel.zeroInsuranceWarning)
        viewState.showConditions(viewModel.conditionsText)
        if (viewModel.isBottomPaddingNeeded) viewState.showBottomPadding() else viewState.hideBottomPadding()
    }
}
