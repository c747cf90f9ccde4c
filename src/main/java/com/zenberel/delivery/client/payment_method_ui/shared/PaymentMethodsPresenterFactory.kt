/*
 * Builds a PaymentMethodsPresenter from a fragment's arguments, its parent listener and the
 * injected services.
 */
package com.zenberel.delivery.client.payment_method_ui.shared

import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.bank_card.BankCardSource
import app.timezone.TimeZoneProvider

class PaymentMethodsPresenterFactory {
    fun create(
        fragment: PaymentMethodsFragment,
        strings: LocalizedStrings,
        bankCardProvider: BankCardSource,
        timeZoneProvider: TimeZoneProvider,
        dateFormatter: DateFormatterApi,
        authProvider: AuthProviderContract,
        currencyFormatProvider: CurrencyFormatProvider,
    ): PaymentMethodsPresenter {
        // Reading the fragment's lazy properties calls requireArguments and requireParentFragment.
        // So this must run after the fragment has arguments and is attached to a parent that
        // implements PaymentMethodListener. The selection values become the presenter's mutable
        // starting state.
        return PaymentMethodsPresenter(
            mode = fragment.mode,
            paymentTypes = fragment.paymentTypes,
            selectedPaymentType = fragment.selectedPaymentType,
            selectedBankCardId = fragment.selectedBankCardId,
            orderPaymentProvider = fragment.orderPaymentProvider,
            bankCardProvider = bankCardProvider,
            strings = strings,
            timeZoneProvider = timeZoneProvider,
            dateFormatter = dateFormatter,
            authProvider = authProvider,
            listener = fragment.listener,
            currencyFormatProvider = currencyFormatProvider
        )
    }
}
