/*
 * Creates a client phone presenter over a given order form and localized strings, with no other
 * setup; the type argument ties it to the client phone fragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderClientPhonePresenterFactory : ComposeOrderFormProvider<ComposeOrderClientPhoneFragment>() {
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings
    ): ComposeOrderClientPhonePresenter {
        return ComposeOrderClientPhonePresenter(form, strings)
    }
}
