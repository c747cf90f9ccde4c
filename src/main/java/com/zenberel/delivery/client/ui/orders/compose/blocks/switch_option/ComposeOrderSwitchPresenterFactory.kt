/*
 * Builds switch presenters. It takes the block from the given fragment and passes the form,
 * localized strings and currency formatting through unchanged.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderSwitchPresenterFactory :
    ComposeOrderFormProvider<ComposeOrderSwitchFragment>() {

    fun createPresenter(
        fragment: ComposeOrderSwitchFragment,
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider
    ): ComposeOrderSwitchPresenter {
        // The argument order follows the presenter constructor: form, block, strings, then
        // currency provider.
        return ComposeOrderSwitchPresenter(form, fragment.block, strings, currencyFormatProvider)
    }

}
