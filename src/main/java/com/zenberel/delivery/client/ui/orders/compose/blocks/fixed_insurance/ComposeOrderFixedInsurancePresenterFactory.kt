/*
 * Creates insurance presenters from the form and the text and currency helpers.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderFixedInsurancePresenterFactory
  : ComposeOrderFormProvider<ComposeOrderFixedInsuranceFragment>() {
  fun createPresenter(
    form: ComposeOrderForm,
    strings: LocalizedStrings,
    currencyFormatProvider: CurrencyFormatProvider,
  ): ComposeOrderFixedInsurancePresenter {
    // Unlike the completed-address factory, no fragment is needed, since the text comes from
    // settings and data rather than from the block.
    return ComposeOrderFixedInsurancePresenter(form, strings, currencyFormatProvider)
  }
}
