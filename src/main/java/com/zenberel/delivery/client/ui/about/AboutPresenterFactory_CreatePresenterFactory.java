/*
 * Builds an AboutPresenter for Dagger. The factory keeps the module and one provider per
 * dependency. Each get() asks every provider for an instance and passes them, in createPresenter's
 * order, to the static provideAboutPresenter, which calls the module. Creating the factory obtains
 * no dependency: the providers are read only inside get(), once per call.
 */
package com.zenberel.delivery.client.ui.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.translations.TranslationsSource;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;

import javax.inject.Provider;

public final class AboutPresenterFactory_CreatePresenterFactory implements Factory<AboutPresenter> {
    /**
     * The module whose createPresenter builds the presenter; it is asked again on every get().
     */
    private final AboutPresenterFactory module;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<TranslationsSource> translationsProvider;
    private final Provider<RegionProvider> regionProvider;
    /**
     * These are kept as providers, not instances, so each get() receives whatever each provider
     * returns at that moment.
     */
    private final Provider<LocalizedStrings> stringsProvider;

    public AboutPresenterFactory_CreatePresenterFactory(
            AboutPresenterFactory module,
            Provider<CountryRepository> countryProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<TranslationsSource> translationsProvider,
            Provider<RegionProvider> regionProvider,
            Provider<LocalizedStrings> stringsProvider) {
        this.module = module;
        this.countryProvider = countryProvider;
        this.appConfigProvider = appConfigProvider;
        this.translationsProvider = translationsProvider;
        this.regionProvider = regionProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public AboutPresenter get() {
        // The five lookups run before the module is called, so a provider that throws makes get()
        // fail without calling createPresenter.
        return provideAboutPresenter(
                module,
                countryProvider.get(),
                appConfigProvider.get(),
                translationsProvider.get(),
                regionProvider.get(),
                stringsProvider.get());
    }

    /**
     * This does the same as the constructor: it only stores the module and providers, and none of
     * them is read until get().
     */
    public static AboutPresenterFactory_CreatePresenterFactory create(
            AboutPresenterFactory module,
            Provider<CountryRepository> countryProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<TranslationsSource> translationsProvider,
            Provider<RegionProvider> regionProvider,
            Provider<LocalizedStrings> stringsProvider) {
        return new AboutPresenterFactory_CreatePresenterFactory(
                module,
                countryProvider,
                appConfigProvider,
                translationsProvider,
                regionProvider,
                stringsProvider);
    }

    /**
     * Lets a caller that already holds the dependencies build the presenter without providers. The
     * createPresenter result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AboutPresenter provideAboutPresenter(
            AboutPresenterFactory module,
            CountryRepository countryProvider,
            AppConfigRepository appConfigProvider,
            TranslationsSource translationsProvider,
            RegionProvider regionProvider,
            LocalizedStrings stringsProvider) {
        // If createPresenter returns null, checkNotNullFromProvides throws a NullPointerException,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(
                countryProvider,
                appConfigProvider,
                translationsProvider,
                regionProvider,
                stringsProvider));
    }
}
