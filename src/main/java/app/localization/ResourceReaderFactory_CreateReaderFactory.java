/*
 * This Dagger factory passes the module a context and a country taken from two providers. It
 * returns the module's reader after a null check.
 */
package app.localization;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.country.Country;

/**
 * Builds a raw-resource reader for the current country. Context and country are read at each
 * get(), and nothing is cached.
 */
public final class ResourceReaderFactory_CreateReaderFactory implements Factory<RawTextReader> {
    private final ResourceReaderFactory module;

    private final Provider<Context> contextProvider;

    private final Provider<Country> countryProvider;

    /**
     * The providers are stored unresolved, so building the factory asks nothing of them.
     */
    public ResourceReaderFactory_CreateReaderFactory(
            ResourceReaderFactory module,
            Provider<Context> contextProvider,
            Provider<Country> countryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.countryProvider = countryProvider;
    }

    public static ResourceReaderFactory_CreateReaderFactory create(
            ResourceReaderFactory module,
            Provider<Context> contextProvider,
            Provider<Country> countryProvider) {
        return new ResourceReaderFactory_CreateReaderFactory(module, contextProvider, countryProvider);
    }

    public static RawTextReader createReader(ResourceReaderFactory instance, Context context,
            Country country) {
        // This static form serves callers that already hold a context and country. A null reader
        // from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createReader(context, country));
    }

    @Override
    public RawTextReader get() {
        // The context provider is queried before the country provider, because Java evaluates
        // arguments left to right.
        return createReader(module, contextProvider.get(), countryProvider.get());
    }
}
