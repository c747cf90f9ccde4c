/*
 * Wraps one module instance and four dependency providers as a Dagger Factory for
 * UnauthorizedProfileContract. The constructor and create only store the providers. get() resolves
 * app config, region, country and localized strings, then hands them with the module to the static
 * provideUnauthorizedProfilePresenter. That method calls module.createPresenter and rejects a null
 * result. Callers that already hold the four values can call the static method directly and skip
 * the providers.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;

import javax.inject.Provider;

/**
 * Builds an UnauthorizedProfileContract through
 * UnauthorizedProfilePresenterFactory.createPresenter with four dependencies.
 */
public final class UnauthorizedProfilePresenterFactory_CreatePresenterFactory implements Factory<UnauthorizedProfileContract> {
    /**
     * The module whose createPresenter does the real construction; the same instance serves every
     * get() call.
     */
    private final UnauthorizedProfilePresenterFactory module;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<RegionProvider> regionProvider;
    /**
     * Country comes from its own provider rather than through regionProvider, so the two are
     * resolved separately on each get().
     */
    private final Provider<Country> countryProvider;
    /**
     * Supplies the LocalizedStrings argument for createPresenter.
     */
    private final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * appConfigProvider through localizedStringsProvider map to app config, region, country and
     * localized strings, in that order.
     */
    public UnauthorizedProfilePresenterFactory_CreatePresenterFactory(UnauthorizedProfilePresenterFactory unauthorizedProfilePresenterFactory, Provider<AppConfigRepository> appConfigProvider, Provider<RegionProvider> regionProvider, Provider<Country> countryProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.module = unauthorizedProfilePresenterFactory;
        this.appConfigProvider = appConfigProvider;
        this.regionProvider = regionProvider;
        this.countryProvider = countryProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor; it builds the factory only,
     * not a presenter.
     */
    public static UnauthorizedProfilePresenterFactory_CreatePresenterFactory create(UnauthorizedProfilePresenterFactory unauthorizedProfilePresenterFactory, Provider<AppConfigRepository> appConfigProvider, Provider<RegionProvider> regionProvider, Provider<Country> countryProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        return new UnauthorizedProfilePresenterFactory_CreatePresenterFactory(unauthorizedProfilePresenterFactory, appConfigProvider, regionProvider, countryProvider, localizedStringsProvider);
    }

    /**
     * Passes the four values unchanged to createPresenter. checkNotNullFromProvides throws
     * NullPointerException if that method returns null, so no caller receives a null contract.
     */
    public static UnauthorizedProfileContract provideUnauthorizedProfilePresenter(UnauthorizedProfilePresenterFactory unauthorizedProfilePresenterFactory, AppConfigRepository appConfigRepository, RegionProvider regionProvider, Country country, LocalizedStrings localizedStrings) {
        return Preconditions.checkNotNullFromProvides(unauthorizedProfilePresenterFactory.createPresenter(appConfigRepository, regionProvider, country, localizedStrings));
    }

    /**
     * Because Factory extends Provider, this factory can stand wherever a
     * Provider<UnauthorizedProfileContract> is expected.
     */
    @Override
    public UnauthorizedProfileContract get() {
        // Each get() reads the four sources again and calls createPresenter again. No result is
        // kept.
        return provideUnauthorizedProfilePresenter(this.module, this.appConfigProvider.get(), this.regionProvider.get(), this.countryProvider.get(), this.localizedStringsProvider.get());
    }
}
