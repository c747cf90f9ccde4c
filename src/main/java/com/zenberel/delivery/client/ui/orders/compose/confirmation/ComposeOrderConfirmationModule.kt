/*
 * Dagger module that builds the confirmation presenter and the text styler it receives.
 * providePresenter reads the form from the confirmation fragment's target fragment, so the
 * presenter works on the same form object the earlier compose steps filled. provideTextStyle calls
 * requireContext, so the fragment must already be attached when injection runs.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation

import app.clock.Clock
import app.localization.LocalizedStrings

import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderErrorFormatter
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment

import currency.CurrencyFormatProvider

import dagger.Provides

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.utils.RoundedBackgroundFormatter
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository

@dagger.Module
class ComposeOrderConfirmationModule {
    /**
     * The form is fetched once, when the presenter is built, and the presenter keeps that
     * reference.
     */
    @Provides
    fun providePresenter(
        fragment: ComposeOrderConfirmationFragment,
        country: Country,
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        orderProvider: OrderRepository,
        bankCardProvider: BankCardSource,
        surveyProvider: SurveyRepository,
        phoneNumberValidationProvider: PhoneNumberValidation,
        phoneFormatUtils: PhoneFormatter,
        strings: LocalizedStrings,
        globalErrorHandler: GlobalErrorHandlerContract,
        dateFormatter: DateFormatterApi,
        clock: Clock,
        authProvider: AuthProviderContract,
        stringTransformer: StringTransformer,
        currencyFormatProvider: CurrencyFormatProvider,
        regionsProviderContract: RegionProvider
    ): ComposeOrderConfirmationPresenter {
        // Fails with an exception if no target fragment is set, or if it is not a
        // ComposeOrderRootFragment. The target must be set before this fragment is injected.
        val parentFragment = fragment.targetFragment as ComposeOrderRootFragment

        // The error formatter is created here for each presenter rather than injected, and it uses
        // the same strings instance the presenter gets.
        return ComposeOrderConfirmationPresenter(
            form = parentFragment.formSharedReferenceHolder.getForm(),
            country = country,
            appConfigProvider = appConfigProvider,
            firebaseConfigProvider = firebaseConfigProvider,
            orderProvider = orderProvider,
            authProvider = authProvider,
            bankCardProvider = bankCardProvider,
            surveyProvider = surveyProvider,
            phoneNumberValidationProvider = phoneNumberValidationProvider,
            phoneFormatUtils = phoneFormatUtils,
            errorFormatter = ComposeOrderErrorFormatter(strings),
            strings = strings,
            etaStringTransformer = stringTransformer,
            dateFormatter = dateFormatter,
            clock = clock,
            globalErrorHandler = globalErrorHandler,
            currencyFormatProvider = currencyFormatProvider,
            regionsProvider = regionsProviderContract
        )
    }

    /**
     * This StringTransformer is what providePresenter receives as stringTransformer. Colors are
     * passed as resource ids, not colour values.
     */
    @Provides
    fun provideTextStyle(fragment: ComposeOrderConfirmationFragment): StringTransformer =
        RoundedBackgroundFormatter(
            fragment.requireContext(),
            colorRes = R.color.gray_0,
            textColorRes = R.color.text_primary,
            cornerRadius = 4,
            paddingLeft = 4,
            paddingTop = 4,
            paddingRight = 4,
            paddingBottom = 4
        )
}
