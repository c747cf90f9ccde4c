/*
 * Builds the block presenter from the fragment. The block is taken from the fragment itself, while
 * the form and localized strings are passed in by the caller.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import app.localization.LocalizedStrings

class ComposeOrderFormTypeUnavailablePresenterFactory :
    ComposeOrderFormProvider<ComposeOrderFormTypeUnavailableFragment>() {

    fun createPresenter(
        fragment: ComposeOrderFormTypeUnavailableFragment,
        form: ComposeOrderForm,
        strings: LocalizedStrings
    ) : ComposeOrderFormTypeUnavailablePresenter {
        return ComposeOrderFormTypeUnavailablePresenter(
            form = form,
            block = fragment.block,
            strings = strings
        )
    }
}
