/*
 * Dagger factory that builds a HolidayProvider from a country repository, an app config
 * repository, a clock and an Android Context. An instance stores the module and four providers.
 * get() resolves all four and forwards them to the static provideHolidayProvider, which calls the
 * module's createHolidayProvider and rejects a null result.
 */
package com.zenberel.delivery.client.model.holiday;

import android.content.Context;

import app.clock.Clock;

import javax.inject.Provider;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class HolidayProviderFactory_CreateHolidayProviderFactory implements dagger.internal.Factory<HolidayProvider> {
    private final HolidayProviderFactory module;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Context> contextProvider;

    public HolidayProviderFactory_CreateHolidayProviderFactory(HolidayProviderFactory module,
                                   Provider<CountryRepository> countryProvider,
                                   Provider<AppConfigRepository> appConfigProvider, Provider<Clock> clockProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.countryProvider = countryProvider;
        this.appConfigProvider = appConfigProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    public static HolidayProviderFactory_CreateHolidayProviderFactory create(HolidayProviderFactory module,
                                                 Provider<CountryRepository> countryProvider,
                                                 Provider<AppConfigRepository> appConfigProvider, Provider<Clock> clockProvider, Provider<Context> contextProvider) {
        return new HolidayProviderFactory_CreateHolidayProviderFactory(module, countryProvider, appConfigProvider, clockProvider, contextProvider);
    }

    /**
     * The parameter order country, appConfig, clock, context matches createHolidayProvider; the
     * static form lets callers that already hold the instances skip the factory object.
     */
    public static HolidayProvider provideHolidayProvider(HolidayProviderFactory module, CountryRepository country,
                                                         AppConfigRepository appConfig, Clock clock, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createHolidayProvider(country, appConfig, clock, context));
    }

    @Override
    public HolidayProvider get() {
        // Java evaluates arguments left to right, so the country provider is asked first and the
        // context provider last; if any provider throws, creation stops before the module is
        // called.
        return provideHolidayProvider(module, countryProvider.get(), appConfigProvider.get(), clockProvider.get(), contextProvider.get());
    }
}
