/*
 * get() goes through the static createProvider, which calls the module's createProvider and
 * rejects a null result with checkNotNullFromProvides. Each get() makes a fresh call to the
 * module, so one shared repository needs scoping outside this class.
 */
package ru.mibetec.base.model.country;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the country repository from the module and a Context. The Context is read at each get().
 */
public final class CountryProviderFactory_CreateProviderFactory implements Factory<CountryRepository> {
    private final CountryProviderFactory module;

    private final Provider<Context> contextProvider;

    public CountryProviderFactory_CreateProviderFactory(
            CountryProviderFactory module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * create only stores the module and the Context provider; the provider is not asked for a
     * Context until get().
     */
    public static CountryProviderFactory_CreateProviderFactory create(
            CountryProviderFactory module,
            Provider<Context> contextProvider) {
        return new CountryProviderFactory_CreateProviderFactory(module, contextProvider);
    }

    public static CountryRepository createProvider(CountryProviderFactory instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createProvider(context));
    }

    @Override
    public CountryRepository get() {
        return createProvider(module, contextProvider.get());
    }
}
