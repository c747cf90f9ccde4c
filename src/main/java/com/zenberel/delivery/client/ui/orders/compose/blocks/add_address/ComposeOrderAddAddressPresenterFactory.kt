/*
 * Builds the add-point presenter from a form and localized strings. Through the inherited
 * getOrderForm, callers can take that form from the fragment's parent.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderAddAddressPresenterFactory : ComposeOrderFormProvider<ComposeOrderAddAddressFragment>() {
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings
    ) = ComposeOrderAddAddressPresenter(form, strings)
}
