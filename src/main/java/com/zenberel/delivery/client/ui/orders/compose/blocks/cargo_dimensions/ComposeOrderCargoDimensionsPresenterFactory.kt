/*
 * Creates a cargo dimensions presenter from a given form and localized strings. The base class is
 * bound to the cargo dimensions fragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderCargoDimensionsPresenterFactory :
    ComposeOrderFormProvider<ComposeOrderCargoDimensionsFragment>() {

    /**
     * Each call returns a new presenter; nothing is cached.
     */
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings
    ): ComposeOrderCargoDimensionsPresenter {
        return ComposeOrderCargoDimensionsPresenter(form, strings)
    }
}
