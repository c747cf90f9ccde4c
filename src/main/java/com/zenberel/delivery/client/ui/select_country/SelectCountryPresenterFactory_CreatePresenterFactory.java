/*
 * Supplies a SelectCountryPresenterContract through Dagger's Factory interface. It holds the
 * module object and five providers. get() resolves each provider once and passes the values to the
 * static provideInstance, which calls the module's createPresenter and throws if that returns
 * null. Callers receive the presenter only as its contract type.
 */
package com.zenberel.delivery.client.ui.select_country;

import cleanup.DataCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.push_token.PushTokenRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class SelectCountryPresenterFactory_CreatePresenterFactory implements Factory<SelectCountryPresenterContract> {
    private final SelectCountryPresenterFactory module;

    private final Provider<CountryRepository> countryProvider;

    private final Provider<SelectCountryFragment> fragmentProvider;

    private final Provider<LocalizedStrings> stringsProvider;

    private final Provider<PushTokenRepository> pushTokenProvider;

    /**
     * cacheManagerProvider yields a DataCleaner, which reaches createPresenter as its last
     * argument.
     */
    private final Provider<DataCleaner> cacheManagerProvider;

    public SelectCountryPresenterFactory_CreatePresenterFactory(
        SelectCountryPresenterFactory module,
        Provider<CountryRepository> countryProvider,
        Provider<SelectCountryFragment> fragmentProvider,
        Provider<LocalizedStrings> stringsProvider,
        Provider<PushTokenRepository> pushTokenProvider,
        Provider<DataCleaner> cacheManagerProvider
    ) {
        this.module = module;
        this.countryProvider = countryProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static SelectCountryPresenterFactory_CreatePresenterFactory create(
        SelectCountryPresenterFactory module,
        Provider<CountryRepository> countryProvider,
        Provider<SelectCountryFragment> fragmentProvider,
        Provider<LocalizedStrings> stringsProvider,
        Provider<PushTokenRepository> pushTokenProvider,
        Provider<DataCleaner> cacheManagerProvider) {
        return new SelectCountryPresenterFactory_CreatePresenterFactory(module, countryProvider, fragmentProvider, stringsProvider, pushTokenProvider, cacheManagerProvider);
    }

    /**
     * Its parameters keep the provider names but hold resolved instances. It can be called
     * directly with ready-made dependencies, skipping the providers.
     */
    public static SelectCountryPresenterContract provideInstance(
        SelectCountryPresenterFactory module,
        CountryRepository countryProvider,
        SelectCountryFragment fragmentProvider,
        LocalizedStrings stringsProvider,
        PushTokenRepository pushTokenProvider,
        DataCleaner cacheManagerProvider
    ) {
        // The arguments go to createPresenter in the same order as the constructor's providers. A
        // null from createPresenter becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(
            countryProvider,
            fragmentProvider,
            stringsProvider,
            pushTokenProvider,
            cacheManagerProvider));
    }

    @Override
    public SelectCountryPresenterContract get() {
        // Resolves the providers left to right, country first and cache manager last, on every
        // call.
        return provideInstance(
            module,
            countryProvider.get(),
            fragmentProvider.get(),
            stringsProvider.get(),
            pushTokenProvider.get(),
            cacheManagerProvider.get());
    }
}
