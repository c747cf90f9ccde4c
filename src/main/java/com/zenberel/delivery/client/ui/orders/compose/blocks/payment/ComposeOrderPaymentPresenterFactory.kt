/*
 * Creates the payment block presenter by passing every dependency straight to its constructor in
 * the same order, adding and changing nothing.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderPaymentPresenterFactory : ComposeOrderFormProvider<ComposeOrderPaymentFragment>() {

    /**
     * Each call returns a new presenter. The factory keeps no reference to that presenter or to
     * the dependencies it was given.
     */
    fun createPresenter(
        form: ComposeOrderForm,
        authProvider: AuthProviderContract,
        bankCardProvider: BankCardSource,
        strings: LocalizedStrings,
        timeZoneProvider: TimeZoneProvider,
        dateFormatter: DateFormatterApi,
        currencyFormatProvider: CurrencyFormatProvider,
        appConfigProvider: AppConfigRepository
    ) = ComposeOrderPaymentPresenter(
        form,
        authProvider,
        bankCardProvider,
        strings,
        timeZoneProvider,
        dateFormatter,
        currencyFormatProvider,
        appConfigProvider
    )
}
