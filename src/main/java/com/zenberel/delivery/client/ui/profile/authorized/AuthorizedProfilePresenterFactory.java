/*
 * Produces the profile presenter for an injection graph. Each get() call reads one value from each
 * of the ten Provider fields, in declaration order. It passes them, together with the stored
 * ProfilePresenterFactory, to the static provide method. That method forwards everything to
 * createPresenter and null-checks the result. Nothing is cached here, so createPresenter runs once
 * per get() call. Whether each call yields a new presenter is up to that method.
 */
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
    /**
     * Held directly rather than behind a Provider, because it is only the receiver of
     * createPresenter and is never itself a dependency value.
     */
    private final ProfilePresenterFactory module;
    /**
     * The Provider fields are not read in the constructor. Each one is queried only inside get(),
     * so values are resolved at the time of each get() call.
     */
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<RegionProvider> regionProvider;
    private final Provider<PhoneFormatter> phoneFormatterProvider;
    private final Provider<AuthProviderContract> authProviderProvider;
    private final Provider<Country> countryProvider;
    private final Provider<LocalizedStrings> localizedStringsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CurrencyFormatProvider> currencyFormatProvider;
    private final Provider<WhitelabelProviderContract> whiteLabelProvider;
    private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

    /**
     * Parameters are positional: appConfigProvider through firebaseConfigProvider map to app
     * config, region, phone formatter, auth, country, strings, context, currency format, white
     * label and Firebase config, in that order.
     */
    public AuthorizedProfilePresenterFactory(ProfilePresenterFactory profilePresenterFactory, Provider<AppConfigRepository> appConfigProvider, Provider<RegionProvider> regionProvider, Provider<PhoneFormatter> phoneFormatterProvider, Provider<AuthProviderContract> authProviderProvider, Provider<Country> countryProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<Context> contextProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<WhitelabelProviderContract> whiteLabelProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider) {
        this.module = profilePresenterFactory;
        this.appConfigProvider = appConfigProvider;
        this.regionProvider = regionProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.authProviderProvider = authProviderProvider;
        this.countryProvider = countryProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.contextProvider = contextProvider;
        this.currencyFormatProvider = currencyFormatProvider;
        this.whiteLabelProvider = whiteLabelProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    /**
     * Static factory with the same positional parameters as the constructor. Every dependency type
     * is distinct, so passing arguments in the wrong order fails to compile instead of silently
     * swapping values.
     */
    public static AuthorizedProfilePresenterFactory create(ProfilePresenterFactory profilePresenterFactory, Provider<AppConfigRepository> appConfigProvider, Provider<RegionProvider> regionProvider, Provider<PhoneFormatter> phoneFormatterProvider, Provider<AuthProviderContract> authProviderProvider, Provider<Country> countryProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<Context> contextProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<WhitelabelProviderContract> whiteLabelProvider, Provider<FirebaseConfigProviderContract> firebaseConfigProvider) {
        return new AuthorizedProfilePresenterFactory(profilePresenterFactory, appConfigProvider, regionProvider, phoneFormatterProvider, authProviderProvider, countryProvider, localizedStringsProvider, contextProvider, currencyFormatProvider, whiteLabelProvider, firebaseConfigProvider);
    }

    /**
     * Static so the presenter can be built without a factory instance. The createPresenter result
     * is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ProfilePresenterApi provideAuthorizedProfilePresenter(ProfilePresenterFactory profilePresenterFactory, AppConfigRepository appConfigRepository, RegionProvider regionProvider, PhoneFormatter phoneFormatter, AuthProviderContract authProviderContract, Country country, LocalizedStrings localizedStrings, Context context, CurrencyFormatProvider currencyFormatProvider, WhitelabelProviderContract whitelabelProviderContract, FirebaseConfigProviderContract firebaseConfigProviderContract) {
        // checkNotNullFromProvides throws a NullPointerException when createPresenter returns
        // null. This means get() never hands a null presenter to the injection site.
        return Preconditions.checkNotNullFromProvides(profilePresenterFactory.createPresenter(appConfigRepository, regionProvider, phoneFormatter, authProviderContract, country, localizedStrings, context, currencyFormatProvider, whitelabelProviderContract, firebaseConfigProviderContract));
    }

    @Override
    public ProfilePresenterApi get() {
        // Java evaluates these Provider.get() calls left to right. Ordering only matters if a
        // provider has side effects on another; any exception from one of them propagates out of
        // get() before createPresenter is called.
        return provideAuthorizedProfilePresenter(this.module, this.appConfigProvider.get(), this.regionProvider.get(), this.phoneFormatterProvider.get(), this.authProviderProvider.get(), this.countryProvider.get(), this.localizedStringsProvider.get(), this.contextProvider.get(), this.currencyFormatProvider.get(), this.whiteLabelProvider.get(), this.firebaseConfigProvider.get());
    }
}
