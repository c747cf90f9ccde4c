/*
 * Builds the insurance presenter from the order form, the localized strings and the currency
 * formatting, and takes the block description from the fragment it will serve.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderInsurancePresenterFactory : ComposeOrderFormProvider<ComposeOrderInsuranceFragment>() {
    fun create(
        fragment: ComposeOrderInsuranceFragment,
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider
    ): ComposeOrderInsurancePresenter {
        // The fragment is used only for its block, and everything else is passed straight through.
        return ComposeOrderInsurancePresenter(
            form = form,
            block = fragment.block,
            strings = strings,
            currencyFormatProvider = currencyFormatProvider
        )
    }
}
