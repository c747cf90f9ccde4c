/*
 * Builds the insurance block presenter from a fragment, order form, localized strings and currency
 * formatting. The fragment supplies only its block, and the other arguments pass through to the
 * presenter by name.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class InsurancePresenterFactory : ComposeOrderFormProvider<ComposeOrderInsuranceFragmentV2>() {
    fun createPresenter(
        fragment: ComposeOrderInsuranceFragmentV2,
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider
    ): ComposeOrderInsurancePresenterV2 {
        // The presenter gets the fragment's block, not the fragment itself, so it holds no direct
        // reference to the fragment.
        return ComposeOrderInsurancePresenterV2(
            form = form,
            block = fragment.block,
            strings = strings,
            currencyFormatProvider = currencyFormatProvider
        )
    }
}
