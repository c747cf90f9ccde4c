/*
 * Dagger factory that builds a FormatterProvider on each get(). It takes a Country from the
 * injected provider, passes it to CountryFormatterFactory.createProvider and rejects a null
 * result.
 */
package app.factory.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.country.Country;

public final class FormatterProviderFactory implements Factory<FormatterProvider> {
    private final CountryFormatterFactory module;

    private final Provider<Country> countryProvider;

    public FormatterProviderFactory(
            CountryFormatterFactory module,
            Provider<Country> countryProvider) {
        this.module = module;
        this.countryProvider = countryProvider;
    }

    public static FormatterProviderFactory create(
            CountryFormatterFactory module,
            Provider<Country> countryProvider) {
        return new FormatterProviderFactory(module, countryProvider);
    }

    public static FormatterProvider provideFormatter(CountryFormatterFactory module,
            Country country) {
        // checkNotNullFromProvides throws if createProvider returns null, so this method never
        // hands back null.
        return Preconditions.checkNotNullFromProvides(module.createProvider(country));
    }

    @Override
    public FormatterProvider get() {
        // countryProvider is queried on every call, and this class keeps no earlier result.
        return provideFormatter(module, countryProvider.get());
    }
}
