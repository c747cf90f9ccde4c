/*
 * get() takes the repository from its provider and passes it through the static getCountry to the
 * module, and a null result throws via checkNotNullFromProvides. The factory keeps no Country of
 * its own; its only state is the module and the repository provider given to create.
 */
package ru.mibetec.base.model.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the current country from the repository on every get(), so a changed country is seen by
 * the next caller.
 */
public final class CountryProviderFactory_GetCountryFactory implements Factory<Country> {
    private final CountryProviderFactory module;

    private final Provider<CountryRepository> countryProviderProvider;

    public CountryProviderFactory_GetCountryFactory(
            CountryProviderFactory module,
            Provider<CountryRepository> countryProviderProvider) {
        this.module = module;
        this.countryProviderProvider = countryProviderProvider;
    }

    public static CountryProviderFactory_GetCountryFactory create(
            CountryProviderFactory module,
            Provider<CountryRepository> countryProviderProvider) {
        return new CountryProviderFactory_GetCountryFactory(module, countryProviderProvider);
    }

    public static Country getCountry(CountryProviderFactory instance, CountryRepository countryProvider) {
        return Preconditions.checkNotNullFromProvides(instance.getCountry(countryProvider));
    }

    @Override
    public Country get() {
        return getCountry(module, countryProviderProvider.get());
    }
}
