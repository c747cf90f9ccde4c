package com.zenberel.delivery.client.ui.profile.authorized;

import android.content.Context;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import ye.a_2;

/**
 * Builds a ProfilePresenterApi by delegating to ProfilePresenterFactory.createPresenter with ten
 * dependencies read from the injected a_2 sources.
 */
public final class AuthorizedProfilePresenterFactory implements Factory<ProfilePresenterApi> {
    private final ProfilePresenterFactory module;
    private final a_2<AppConfigRepository> appConfigProvider;
    private final a_2<RegionProvider> regionProvider;
    private final a_2<PhoneFormatter> phoneFormatterProvider;
    private final a_2<AuthProviderContract> authProviderProvider;
    private final a_2<Country> countryProvider;
    /**
     * Supplies the LocalizedStrings argument for createPresenter.
     */
    private final a_2<LocalizedStrings> repositoryProvider;
    private final a_2<Context> contextProvider;
    /**
     * Supplies the CurrencyFormatProvider argument for createPresenter.
     */
    private final a_2<CurrencyFormatProvider> resourceProvider;
    private final a_2<WhitelabelProviderContract> whiteLabelProvider;
    private final a_2<FirebaseConfigProviderContract> firebaseConfigProvider;

    /**
     * Parameters are positional: provider through provider10 map to app config, region, phone
     * formatter, auth, country, strings, context, currency format, white label and Firebase
     * config, in that order.
     */
    public AuthorizedProfilePresenterFactory(ProfilePresenterFactory profilePresenterFactory, a_2<AppConfigRepository> provider, a_2<RegionProvider> provider2, a_2<PhoneFormatter> provider3, a_2<AuthProviderContract> provider4, a_2<Country> provider5, a_2<LocalizedStrings> provider6, a_2<Context> provider7, a_2<CurrencyFormatProvider> provider8, a_2<WhitelabelProviderContract> provider9, a_2<FirebaseConfigProviderContract> provider10) {
        this.module = profilePresenterFactory;
        this.appConfigProvider = provider;
        this.regionProvider = provider2;
        this.phoneFormatterProvider = provider3;
        this.authProviderProvider = provider4;
        this.countryProvider = provider5;
        this.repositoryProvider = provider6;
        this.contextProvider = provider7;
        this.resourceProvider = provider8;
        this.whiteLabelProvider = provider9;
        this.firebaseConfigProvider = provider10;
    }

    public static AuthorizedProfilePresenterFactory create(ProfilePresenterFactory profilePresenterFactory, a_2<AppConfigRepository> provider, a_2<RegionProvider> provider2, a_2<PhoneFormatter> provider3, a_2<AuthProviderContract> provider4, a_2<Country> provider5, a_2<LocalizedStrings> provider6, a_2<Context> provider7, a_2<CurrencyFormatProvider> provider8, a_2<WhitelabelProviderContract> provider9, a_2<FirebaseConfigProviderContract> provider10) {
        return new AuthorizedProfilePresenterFactory(profilePresenterFactory, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static so the presenter can be built without a factory instance. The createPresenter result
     * is passed through Preconditions.e before it is returned.
     */
    public static ProfilePresenterApi provideAuthorizedProfilePresenter(ProfilePresenterFactory profilePresenterFactory, AppConfigRepository appConfigRepository, RegionProvider regionProvider, PhoneFormatter phoneFormatter, AuthProviderContract authProviderContract, Country country, LocalizedStrings localizedStrings, Context context, CurrencyFormatProvider currencyFormatProvider, WhitelabelProviderContract whitelabelProviderContract, FirebaseConfigProviderContract firebaseConfigProviderContract) {
        return Preconditions.e(profilePresenterFactory.createPresenter(appConfigRepository, regionProvider, phoneFormatter, authProviderContract, country, localizedStrings, context, currencyFormatProvider, whitelabelProviderContract, firebaseConfigProviderContract));
    }

    @Override
    public ProfilePresenterApi get() {
        // Each call reads all ten sources again and calls createPresenter again. This class keeps
        // no result between calls.
        return provideAuthorizedProfilePresenter(this.module, this.appConfigProvider.get(), this.regionProvider.get(), this.phoneFormatterProvider.get(), this.authProviderProvider.get(), this.countryProvider.get(), this.repositoryProvider.get(), this.contextProvider.get(), this.resourceProvider.get(), this.whiteLabelProvider.get(), this.firebaseConfigProvider.get());
    }
}
