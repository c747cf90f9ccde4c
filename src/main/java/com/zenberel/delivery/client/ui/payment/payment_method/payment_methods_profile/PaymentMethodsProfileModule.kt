/*
 * Builds the mapper and presenter for the payment methods profile screen. The mapper is built
 * first from string, config, auth, date, time zone and currency dependencies, then passed into
 * presenter creation. Creating the presenter also needs a coordinator, which is found among the
 * fragment's ancestors. So the fragment must already sit inside a parent whose presenter
 * implements PaymentMethodsProfileCoordinator when this runs.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import currency.CurrencyFormatProvider
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import app.timezone.TimeZoneProvider

class PaymentMethodsProfileModule : PresenterFactory<PaymentMethodsProfileFragment>() {

    /**
     * Passes each dependency by name, unchanged, to DefaultPaymentMethodItemMapper, and returns it
     * as the PaymentMethodItemMapper interface.
     */
    fun createPaymentMethodViewItemMapper(
        strings: LocalizedStrings,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract,
        dateFormatter: DateFormatterApi,
        timeZoneProvider: TimeZoneProvider,
        currencyFormatProvider: CurrencyFormatProvider
    ): PaymentMethodItemMapper {
        return DefaultPaymentMethodItemMapper(
            strings = strings,
            appConfigProvider = appConfigProvider,
            authProvider = authProvider,
            dateFormatter = dateFormatter,
            timeZoneProvider = timeZoneProvider,
            currencyFormatProvider = currencyFormatProvider
        )
    }

    /**
     * The fragment is used only to find the coordinator and is not handed to the presenter; the
     * method throws rather than return null.
     */
    fun createPaymentMethodsProfilePresenter(
        fragment: PaymentMethodsProfileFragment,
        strings: LocalizedStrings,
        appConfigProvider: AppConfigRepository,
        bankCardProvider: BankCardSource,
        authProvider: AuthProviderContract,
        paymentMethodViewItemMapper: PaymentMethodItemMapper
    ): PaymentMethodsProfilePresenter {
        // Walk up the parent fragments until one whose presenter is the coordinator is found
        var parent = fragment.parentFragment
        while (parent != null) {
            // A parent that is neither base fragment type gives null here, so the check below
            // fails and the search keeps climbing.
            val presenter = (parent as? BaseMoxyFragment<*>)?.presenter ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            // The nearest matching ancestor wins, so an inner coordinator hides any further up.
            if (presenter is PaymentMethodsProfileCoordinator) {
                return PaymentMethodsProfilePresenter(
                    appConfigProvider = appConfigProvider,
                    coordinator = presenter,
                    strings = strings,
                    bankCardProvider = bankCardProvider,
                    authProvider = authProvider,
                    viewItemMapper = paymentMethodViewItemMapper
                )
            }
            parent = parent.parentFragment
        }
        // Reached when the top of the hierarchy is hit with no match, including when the fragment
        // has no parent at all.
        throw IllegalStateException("Fragment ${fragment::class.java.simpleName} has no parent coordinator of ${PaymentMethodsProfileCoordinator::class.simpleName}")
    }
}
