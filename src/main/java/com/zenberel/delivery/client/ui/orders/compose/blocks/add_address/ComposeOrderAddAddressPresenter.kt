/*
 * Presenter for the add-point button. It sets the localized button text on first attach. On a
 * click it reports analytics with the current last address index and then asks the form to add an
 * address.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import ph.speedy.express.delivery.client.R

/**
 * Подготовка данных для Блока "Кнопка добавления новой точки"
 */
class ComposeOrderAddAddressPresenter(
    form: ComposeOrderForm,
    private val stringResources: LocalizedStrings
) : MvpComposeOrderBlockPresenter<ComposeOrderAddAddressView, ComposeOrderAddAddressViewModel>(form) {

    /**
     * Always returns the same object, so bindViewModel runs only on the first build and never
     * again.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ) = ComposeOrderAddAddressViewModel

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setButtonText(stringResources.getString(R.string.order_form_add_addess))
    }

    override fun bindViewModel(viewModel: ComposeOrderAddAddressViewModel) {}

    fun onAddAddressClicked() {
        // Analytics runs before addAddress, so the index covers the list before the new point.
        // With two addresses it gets 1; with none it gets -1.
        form.analytics.onAddAddressClicked(form.data.addresses.lastIndex)
        form.addAddress()
    }
}
