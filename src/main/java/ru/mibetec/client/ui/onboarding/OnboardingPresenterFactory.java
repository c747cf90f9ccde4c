/*
 * Dagger factory that builds an OnboardingPresenter by delegating to
 * OnboardingPresenterModule.providePresenter. It keeps the module plus providers for localized
 * strings, the country repository, an AppContextHolder and a DataCleaner. get resolves each
 * provider and hands the values to the static provideOnboardingPresenter, which callers that
 * already hold the values can also use directly; create is a static shortcut for the constructor
 * with the same argument order.
 */
package ru.mibetec.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.AppContextHolder;

import app.localization.LocalizedStrings;

import cleanup.DataCleaner;

import ru.mibetec.base.model.country.CountryRepository;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {

    private final OnboardingPresenterModule module;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<AppContextHolder> applicationRestarterProvider;
    private final Provider<DataCleaner> cacheManagerProvider;

    public OnboardingPresenterFactory(OnboardingPresenterModule module, Provider<LocalizedStrings> stringsProvider, Provider<CountryRepository> countryProvider, Provider<AppContextHolder> applicationRestarterProvider, Provider<DataCleaner> cacheManagerProvider) {
        this.module = module;
        this.stringsProvider = stringsProvider;
        this.countryProvider = countryProvider;
        this.applicationRestarterProvider = applicationRestarterProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static OnboardingPresenterFactory create(OnboardingPresenterModule module, Provider<LocalizedStrings> stringsProvider, Provider<CountryRepository> countryProvider, Provider<AppContextHolder> applicationRestarterProvider, Provider<DataCleaner> cacheManagerProvider) {
        return new OnboardingPresenterFactory(module, stringsProvider, countryProvider, applicationRestarterProvider, cacheManagerProvider);
    }

    public static OnboardingPresenter provideOnboardingPresenter(OnboardingPresenterModule module, LocalizedStrings strings, CountryRepository country, AppContextHolder applicationRestarter, DataCleaner cacheManager) {
        // checkNotNullFromProvides throws a NullPointerException when providePresenter returns
        // null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(strings, country, applicationRestarter, cacheManager));
    }

    @Override
    public OnboardingPresenter get() {
        // Every call asks all four providers again, in the order strings, country, context holder,
        // cleaner, and builds a separate presenter; no result is cached.
        return provideOnboardingPresenter(module, stringsProvider.get(), countryProvider.get(), applicationRestarterProvider.get(), cacheManagerProvider.get());
    }

}
