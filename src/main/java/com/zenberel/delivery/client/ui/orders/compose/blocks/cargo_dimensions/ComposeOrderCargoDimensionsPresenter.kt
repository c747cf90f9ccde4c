/*
 * Builds the cargo dimensions view model from the form's data and calculation and pushes it to the
 * view. It also writes the user's typed dimensions back into the form. The base presenter supplies
 * settings, data and calculation to createViewModel and passes the result to bindViewModel.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderCargoDimensionsPresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings
) : MvpComposeOrderBlockPresenter<CargoDimensionsView, ComposeOrderCargoDimensionsViewModel>(form) {

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderCargoDimensionsViewModel {
        // Settings are not used here; a null calculation yields no error.
        return ComposeOrderCargoDimensionsViewModel(data, calculation, strings)
    }

    /**
     * The typed text is written to the form through changeCargoDimensions.
     */
    fun updateCargoDimensions(cargoDimensions: String) {
        form.changeCargoDimensions(cargoDimensions)
    }

    override fun bindViewModel(viewModel: ComposeOrderCargoDimensionsViewModel) {
        // Hint, text and error are all sent on every bind, so each one always reflects the latest
        // view model.
        viewState.setHint(viewModel.cargoDimensionsHint)
        viewState.setCargoDimensions(viewModel.cargoDimensions)
        viewState.setCargoDimensionsError(viewModel.cargoDimensionsError)
    }
}
