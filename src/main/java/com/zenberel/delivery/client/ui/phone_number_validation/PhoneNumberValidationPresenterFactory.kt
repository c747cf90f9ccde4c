/*
 * Builds the code-screen presenter from injected services plus the phone number and card flag
 * taken from the fragment.
 */
package com.zenberel.delivery.client.ui.phone_number_validation

import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource

class PhoneNumberValidationPresenterFactory {
    /**
     * Reads fragment.phoneNumber and fragment.shouldAddCard at call time, so the fragment must
     * already hold its arguments or requireArguments throws. The constructor takes otpRetriever
     * after phoneNumberValidationProvider, not in this parameter order.
     */
    fun createPresenter(
        strings: LocalizedStrings,
        phoneFormatUtils: PhoneFormatter,
        otpRetriever: TokenStore,
        appConfigProvider: AppConfigRepository,
        bankCardProvider: BankCardSource,
        phoneNumberValidationProvider: PhoneNumberValidation,
        fragment: PhoneNumberValidationFragment,
        authProvider: AuthProviderContract
    ): PhoneNumberValidationPresenterContract = PhoneNumberValidationPresenter(
        strings,
        phoneFormatUtils,
        appConfigProvider,
        bankCardProvider,
        phoneNumberValidationProvider,
        otpRetriever,
        fragment.phoneNumber,
        fragment.shouldAddCard,
        authProvider
    )
}
