/*
 * Produces an AppConfigRepository by resolving six providers (network client, AppDatabase, raw
 * text reader, country, auth provider and clock) and passing them with the module object to
 * AppConfigProviderFactory.createProvider. create wraps the providers in a factory. get resolves
 * them and calls the static provideAppConfig, which can also be called directly with concrete
 * values. Nothing is cached here, so each get asks the module for a new repository.
 */
package ru.mibetec.model.appconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.RawTextReader;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;

import database.AppDatabase;

import app.clock.Clock;

public final class AppConfigFactory implements Factory<AppConfigRepository> {
    /**
     * Module whose createProvider builds the repository; the factory only supplies its arguments.
     */
    private final AppConfigProviderFactory appConfigModule;
    private final Provider<ApiProvider> networkClientProvider;
    private final Provider<AppDatabase> storeProvider;
    private final Provider<RawTextReader> rawTextReaderProvider;
    private final Provider<Country> countryProvider;
    private final Provider<AuthProviderContract> authProviderProvider;
    private final Provider<Clock> clockProvider;

    /**
     * Stores providers without resolving them; resolution is deferred to get.
     */
    public AppConfigFactory(AppConfigProviderFactory appConfigModule,
            Provider<ApiProvider> networkClientProvider, Provider<AppDatabase> storeProvider,
            Provider<RawTextReader> rawTextReaderProvider, Provider<Country> countryProvider,
            Provider<AuthProviderContract> authProviderProvider,
            Provider<Clock> clockProvider) {
        this.appConfigModule = appConfigModule;
        this.networkClientProvider = networkClientProvider;
        this.storeProvider = storeProvider;
        this.rawTextReaderProvider = rawTextReaderProvider;
        this.countryProvider = countryProvider;
        this.authProviderProvider = authProviderProvider;
        this.clockProvider = clockProvider;
    }

    public static AppConfigRepository provideAppConfig(AppConfigProviderFactory appConfigModule,
            ApiProvider networkClient, AppDatabase store, RawTextReader rawTextReader, Country country,
            AuthProviderContract authProvider, Clock clock) {
        // Throws a NullPointerException if the module returns null, so a null repository is never
        // returned.
        return Preconditions.checkNotNullFromProvides(appConfigModule.createProvider(networkClient, store, rawTextReader, country, authProvider, clock));
    }

    public static AppConfigFactory create(AppConfigProviderFactory appConfigModule,
            Provider<ApiProvider> networkClientProvider, Provider<AppDatabase> storeProvider,
            Provider<RawTextReader> rawTextReaderProvider, Provider<Country> countryProvider,
            Provider<AuthProviderContract> authProviderProvider,
            Provider<Clock> clockProvider) {
        // Equivalent to calling the constructor.
        return new AppConfigFactory(appConfigModule, networkClientProvider, storeProvider, rawTextReaderProvider, countryProvider, authProviderProvider, clockProvider);
    }

    @Override public AppConfigRepository get() {
        // Each provider's get is called once per call, left to right, before the module builds the
        // repository.
        return provideAppConfig(appConfigModule, networkClientProvider.get(), storeProvider.get(), rawTextReaderProvider.get(), countryProvider.get(), authProviderProvider.get(), clockProvider.get());
    }
}
