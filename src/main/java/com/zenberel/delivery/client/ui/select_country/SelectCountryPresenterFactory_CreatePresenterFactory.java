package com.zenberel.delivery.client.ui.select_country;

import cleanup.DataCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.push_token.PushTokenRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Factory that asks the module for a new presenter on every get() call; it keeps no built instance
 * of its own.
 */
public final class SelectCountryPresenterFactory_CreatePresenterFactory implements Factory<SelectCountryPresenterContract> {
    private final SelectCountryPresenterFactory module;

    private final Provider<CountryRepository> countryProvider;

    private final Provider<SelectCountryFragment> fragmentProvider;

    private final Provider<LocalizedStrings> navigatorProvider;

    private final Provider<PushTokenRepository> pushTokenProvider;

    private final Provider<DataCleaner> analyticsProvider;

    public SelectCountryPresenterFactory_CreatePresenterFactory(
        SelectCountryPresenterFactory module,
        Provider<CountryRepository> countryProvider,
        Provider<SelectCountryFragment> fragmentProvider,
        Provider<LocalizedStrings> navigatorProvider,
        Provider<PushTokenRepository> pushTokenProvider,
        Provider<DataCleaner> analyticsProvider
    ) {
        this.module = module;
        this.countryProvider = countryProvider;
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SelectCountryPresenterFactory_CreatePresenterFactory create(
        SelectCountryPresenterFactory module,
        Provider<CountryRepository> countryProvider,
        Provider<SelectCountryFragment> fragmentProvider,
        Provider<LocalizedStrings> navigatorProvider,
        Provider<PushTokenRepository> pushTokenProvider,
        Provider<DataCleaner> analyticsProvider) {
        return new SelectCountryPresenterFactory_CreatePresenterFactory(module, countryProvider, fragmentProvider, navigatorProvider, pushTokenProvider, analyticsProvider);
    }

    /**
     * Static entry point for callers that already hold resolved dependencies and so need no
     * providers.
     */
    public static SelectCountryPresenterContract provideInstance(
        SelectCountryPresenterFactory module,
        CountryRepository countryProvider,
        SelectCountryFragment fragmentProvider,
        LocalizedStrings navigatorProvider,
        PushTokenRepository pushTokenProvider,
        DataCleaner analyticsProvider
    ) {
        // The arguments go in createPresenter's parameter order; if that signature changes, this
        // call and get() must change with it.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(
            countryProvider,
            fragmentProvider,
            navigatorProvider,
            pushTokenProvider,
            analyticsProvider));
    }

    @Override
    public SelectCountryPresenterContract get() {
        // Every provider is queried on each call. Whether the same or fresh instances come back
        // depends on each provider's scope.
        return provideInstance(
            module,
            countryProvider.get(),
            fragmentProvider.get(),
            navigatorProvider.get(),
            pushTokenProvider.get(),
            analyticsProvider.get());
    }
}
