/*
 * Creates the buyout summary presenter from a form, localized strings and currency formatting. Its
 * form-provider base is parameterized with the buyout summary fragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

import currency.CurrencyFormatProvider

import app.localization.LocalizedStrings

class ComposeOrderBuyoutSummaryPresenterFactory : ComposeOrderFormProvider<ComposeOrderBuyoutSummaryFragment>() {
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
    ): ComposeOrderBuyoutSummaryPresenter =
        ComposeOrderBuyoutSummaryPresenter(form, strings, currencyFormatProvider)
}
