/*
 * Builds the profile presenter from its dependencies and returns it typed only as
 * ProfilePresenterApi. The raw Context is not passed on; it is wrapped in an
 * UnreadIndicatorDecorator, so the presenter gets a text decorator instead.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import android.content.Context
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class ProfilePresenterFactory {

    fun createPresenter(
        appConfigProvider: AppConfigRepository,
        regionsProvider: RegionProvider,
        phoneFormatUtils: PhoneFormatter,
        authProvider: AuthProviderContract,
        country: Country,
        strings: LocalizedStrings,
        context: Context,
        currencyFormatProvider: CurrencyFormatProvider,
        whitelabelProvider: WhitelabelProviderContract,
        firebaseConfigProvider: FirebaseConfigProviderContract,
    ): ProfilePresenterApi {
        // Arguments are positional and follow ProfilePresenter's constructor order, where
        // firebaseConfigProvider comes before whitelabelProvider, unlike this method's own
        // parameter list.
        return ProfilePresenter(
                appConfigProvider,
                regionsProvider,
                phoneFormatUtils,
                authProvider,
                country,
                strings,
                UnreadIndicatorDecorator(context), currencyFormatProvider, firebaseConfigProvider, whitelabelProvider)
    }
}
