package ru.mibetec.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.AppContextHolder;

import app.localization.LocalizedStrings;

import cleanup.DataCleaner;

import ru.mibetec.base.model.country.CountryRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds OnboardingPresenter through the module's providePresenter.
 */
public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {

    private final OnboardingPresenterModule module;
    private final Provider<LocalizedStrings> userProvider;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<AppContextHolder> analyticsProvider;
    private final Provider<DataCleaner> settingsProvider;

    public OnboardingPresenterFactory(OnboardingPresenterModule module, Provider<LocalizedStrings> userProvider, Provider<CountryRepository> countryProvider, Provider<AppContextHolder> analyticsProvider, Provider<DataCleaner> settingsProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.countryProvider = countryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OnboardingPresenterFactory create(OnboardingPresenterModule module, Provider<LocalizedStrings> userProvider, Provider<CountryRepository> countryProvider, Provider<AppContextHolder> analyticsProvider, Provider<DataCleaner> settingsProvider) {
        return new OnboardingPresenterFactory(module, userProvider, countryProvider, analyticsProvider, settingsProvider);
    }

    /**
     * The static form skips the factory instance. The argument order must match providePresenter.
     */
    public static OnboardingPresenter provideOnboardingPresenter(OnboardingPresenterModule module, LocalizedStrings user, CountryRepository country, AppContextHolder analytics, DataCleaner settings) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(user, country, analytics, settings));
    }

    @Override
    public OnboardingPresenter get() {
        // Every get() resolves all four providers and asks the module for a presenter again.
        // Nothing is cached here.
        return provideOnboardingPresenter(module, userProvider.get(), countryProvider.get(), analyticsProvider.get(), settingsProvider.get());
    }

}
