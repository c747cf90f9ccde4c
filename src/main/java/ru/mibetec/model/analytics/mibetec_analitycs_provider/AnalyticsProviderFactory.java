/*
 * Builds an AnalyticsProvider by taking one instance from each of six injected providers and
 * passing them, with the module object, to MibetecAnalyticsProviderFactory.createProvider. Callers
 * either keep a factory made through create and call get when a value is needed, or call
 * provideAnalyticsProvider directly with ready instances. get resolves the providers on every call
 * and keeps no result, so whether instances are shared depends on the providers passed in.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.attribution.AttributionProviderContract;

import database.UserDatabase;

import app.clock.Clock;

public final class AnalyticsProviderFactory implements Factory<AnalyticsProvider> {
    /**
     * Module object whose createProvider does the construction; this class only gathers its
     * arguments.
     */
    private final MibetecAnalyticsProviderFactory analyticsModule;
    private final Provider<Context> contextProvider;
    private final Provider<ApiProvider> networkClientProvider;
    private final Provider<AttributionProviderContract> attributionRepositoryProvider;
    private final Provider<UserDatabase> databaseProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    /**
     * The providers are only stored here and not called, so nothing is resolved until get runs.
     */
    public AnalyticsProviderFactory(MibetecAnalyticsProviderFactory analyticsModule,
            Provider<Context> contextProvider,
            Provider<ApiProvider> networkClientProvider,
            Provider<AttributionProviderContract> attributionRepositoryProvider,
            Provider<UserDatabase> databaseProvider,
            Provider<Clock> clockProvider,
            Provider<AppConfigRepository> appConfigProvider) {
        this.analyticsModule = analyticsModule;
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
        this.attributionRepositoryProvider = attributionRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.clockProvider = clockProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static AnalyticsProviderFactory create(MibetecAnalyticsProviderFactory analyticsModule,
            Provider<Context> contextProvider,
            Provider<ApiProvider> networkClientProvider,
            Provider<AttributionProviderContract> attributionRepositoryProvider,
            Provider<UserDatabase> databaseProvider,
            Provider<Clock> clockProvider,
            Provider<AppConfigRepository> appConfigProvider) {
        // Same effect as the constructor, offered as a static entry point.
        return new AnalyticsProviderFactory(analyticsModule, contextProvider, networkClientProvider, attributionRepositoryProvider, databaseProvider, clockProvider, appConfigProvider);
    }

    public static AnalyticsProvider provideAnalyticsProvider(MibetecAnalyticsProviderFactory analyticsModule,
            Context context, ApiProvider networkClient,
            AttributionProviderContract attributionRepository, UserDatabase database,
            Clock clock, AppConfigRepository appConfig) {
        // checkNotNullFromProvides throws a NullPointerException if createProvider returns null,
        // so a null provider is never handed to a caller.
        return Preconditions.checkNotNullFromProvides(analyticsModule.createProvider(context, networkClient, attributionRepository, database, clock, appConfig));
    }

    @Override public AnalyticsProvider get() {
        // Each call asks every provider for a value, from context to app config, and builds a new
        // result; nothing is cached here.
        return provideAnalyticsProvider(analyticsModule, contextProvider.get(), networkClientProvider.get(), attributionRepositoryProvider.get(), databaseProvider.get(), clockProvider.get(), appConfigProvider.get());
    }
}
