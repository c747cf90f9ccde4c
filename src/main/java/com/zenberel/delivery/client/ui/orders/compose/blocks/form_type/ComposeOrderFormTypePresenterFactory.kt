/*
 * Builds the form-type presenter for the compose-order block, handing every argument to its
 * constructor in the same order. Each call returns a new presenter and keeps no reference to it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.tariff_details.SyveViaRepository

/**
 * Factory for order create form presenter of the form types block
 *
 */
class ComposeOrderFormTypePresenterFactory : ComposeOrderFormProvider<ComposeOrderFormTypeFragment>() {

    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        syveViaProvider: SyveViaRepository,
        appConfigProvider: AppConfigRepository,
        currencyFormatProvider: CurrencyFormatProvider
    ): ComposeOrderFormTypePresenter =
        ComposeOrderFormTypePresenter(
            form,
            strings,
            syveViaProvider,
            appConfigProvider,
            currencyFormatProvider
        )
}
