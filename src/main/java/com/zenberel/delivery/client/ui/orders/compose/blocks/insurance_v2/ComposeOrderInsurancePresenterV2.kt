/*
 * Builds a ComposeOrderInsuranceViewModelV2 from the form's settings, data and optional
 * calculation, and feeds its fields to the view. Template taps are forwarded back to the form.
 * createViewModel and bindViewModel fill in the base presenter's hooks for this block, and the
 * form is handed to the base class.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderInsurancePresenterV2(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.InsuranceV2,
    private val strings: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider
) : MvpComposeOrderBlockPresenter<ComposeOrderInsuranceView, ComposeOrderInsuranceViewModelV2>(
    form
) {

    /**
     * The bottom padding flag is taken as is from block.isLastItemInBlock; the rest of the model
     * comes from the inputs.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderInsuranceViewModelV2 =
        ComposeOrderInsuranceViewModelV2(
            settings = settings,
            currencyFormatProvider = currencyFormatProvider,
            strings = strings,
            data = data,
            calculation = calculation,
            isBottomPaddingNeeded = block.isLastItemInBlock
        )

    override fun bindViewModel(viewModel: ComposeOrderInsuranceViewModelV2) {
        viewState.showTitle(viewModel.insuranceHint)
        viewState.showDescription(viewModel.insuranceConditionsText)
        viewState.showTemplates(viewModel.insuranceTemplates)
        viewState.showSubtitle(viewModel.insuranceError)
        // The padding flag maps onto the loading methods in reverse: when padding is needed,
        // hideLoading shows the padding view, and otherwise showLoading hides it.
        if (viewModel.isBottomPaddingNeeded) {
            viewState.hideLoading()
        } else {
            viewState.showLoading()
        }
    }

    fun selectTemplate(templateCode: String) {
        // Only the form is updated here; the template items get their selected state from the form
        // data, so the view changes only once a new view model is bound.
        form.applyTemplate(templateCode)
    }

}
