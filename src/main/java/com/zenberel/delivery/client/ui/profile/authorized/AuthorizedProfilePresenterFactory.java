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

import javax.inject.Provider;

/**
 * Builds a ProfilePresenterApi by delegating to ProfilePresenterFactory.createPresenter with ten
 * dependencies read from the injected Provider sources.
 */
public final class AuthorizedProfilePresenterFactory implements Factory<ProfilePresenterApi> {
    private final ProfilePresenterFactory module;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<RegionProvider> regionProvider;
    private final Provider<PhoneFormatter> phoneFormatterProvider;
    private final Provider<AuthProviderContract> authProviderProvider;
    private final Provider<Country> countryProvider;
    /**
     * Supplies the LocalizedStrings argument for createPresenter.
     */
    private final Provider<LocalizedStrings> repositoryProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the CurrencyFormatProvider argument for createPresenter.
     */
    private final Provider<CurrencyFormatProvider> resourceProvider;
    private final Provider<WhitelabelProviderContract> whiteLabelProvider;
    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

    /**
     * Parameters are positional: provider through provider10 map to app config, region, phone
     * formatter, auth, country, strings, context, currency format, white label and Firebase
     * config, in that order.
     */
    public AuthorizedProfilePresenterFactory(ProfilePresenterFactory profilePresenterFactory, Provider<AppConfigRepository> provider, Provider<RegionProvider> provider2, Provider<PhoneFormatter> provider3, Provider<AuthProviderContract> provider4, Provider<Country> provider5, Provider<LocalizedStrings> provider6, Provider<Context> provider7, Provider<CurrencyFormatProvider> provider8, Provider<WhitelabelProviderContract> provider9, Provider<FirebaseConfigProviderContract> provider10) {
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

    public static AuthorizedProfilePresenterFactory create(ProfilePresenterFactory profilePresenterFactory, Provider<AppConfigRepository> provider, Provider<RegionProvider> provider2, Provider<PhoneFormatter> provider3, Provider<AuthProviderContract> provider4, Provider<Country> provider5, Provider<LocalizedStrings> provider6, Provider<Context> provider7, Provider<CurrencyFormatProvider> provider8, Provider<WhitelabelProviderContract> provider9, Provider<FirebaseConfigProviderContract> provider10) {
        return new AuthorizedProfilePresenterFactory(profilePresenterFactory, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static so the presenter can be built without a factory instance. The createPresenter result
     * is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ProfilePresenterApi provideAuthorizedProfilePresenter(ProfilePresenterFactory profilePresenterFactory, AppConfigRepository appConfigRepository, RegionProvider regionProvider, PhoneFormatter phoneFormatter, AuthProviderContract authProviderContract, Country country, LocalizedStrings localizedStrings, Context context, CurrencyFormatProvider currencyFormatProvider, WhitelabelProviderContract whitelabelProviderContract, FirebaseConfigProviderContract firebaseConfigProviderContract) {
        return Preconditions.checkNotNullFromProvides(profilePresenterFactory.createPresenter(appConfigRepository, regionProvider, phoneFormatter, authProviderContract, country, localizedStrings, context, currencyFormatProvider, whitelabelProviderContract, firebaseConfigProviderContract));
    }

    @Override
    public ProfilePresenterApi get() {
        // Each call reads all ten sources again and calls createPresenter again. This class keeps
        // no result between calls.
        return provideAuthorizedProfilePresenter(this.module, this.appConfigProvider.get(), this.regionProvider.get(), this.phoneFormatterProvider.get(), this.authProviderProvider.get(), this.countryProvider.get(), this.repositoryProvider.get(), this.contextProvider.get(), this.resourceProvider.get(), this.whiteLabelProvider.get(), this.firebaseConfigProvider.get());
    }
}
