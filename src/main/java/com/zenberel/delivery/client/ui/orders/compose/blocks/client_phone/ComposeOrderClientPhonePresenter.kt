/*
 * Presenter for the client phone block that keeps no state of its own and works through the order
 * form given to its base class. User edits go into the form through onPhoneChanged, and each view
 * model it builds is replayed onto the view as text, error and hint.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter

class ComposeOrderClientPhonePresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings
) : MvpComposeOrderBlockPresenter<ComposeOrderClientPhoneView, ComposeOrderClientPhoneViewModel>(form) {

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderClientPhoneViewModel {
        return ComposeOrderClientPhoneViewModel(data, calculation, strings)
    }

    /**
     * Receives the formatted text from the fragment's formatter listener, not a normalized number.
     */
    fun onPhoneChanged(clientPhone: String) {
        form.changeClientPhone(clientPhone)
    }

    override fun bindViewModel(viewModel: ComposeOrderClientPhoneViewModel) {
        viewState.setPhoneText(viewModel.clientPhone)
        viewState.showError(viewModel.clientPhoneError)
        viewState.setHint(viewModel.clientPhoneHint)
    }
}
