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

/**
 * Builds an AnalyticsProvider by handing the module's createProvider the current value of each of
 * six dependencies. It holds providers, not instances, so nothing is resolved at construction.
 */
public final class AnalyticsProviderFactory implements Factory<AnalyticsProvider> {
    private final MibetecAnalyticsProviderFactory analyticsModule;
    private final Provider<Context> contextProvider;
    private final Provider<ApiProvider> networkClientProvider;
    private final Provider<AttributionProviderContract> attributionRepositoryProvider;
    private final Provider<UserDatabase> preferencesProvider;
    private final Provider<Clock> deviceInfoProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    public AnalyticsProviderFactory(MibetecAnalyticsProviderFactory analyticsModule,
            Provider<Context> contextProvider,
            Provider<ApiProvider> networkClientProvider,
            Provider<AttributionProviderContract> attributionRepositoryProvider,
            Provider<UserDatabase> preferencesProvider,
            Provider<Clock> deviceInfoProvider,
            Provider<AppConfigRepository> appConfigProvider) {
        this.analyticsModule = analyticsModule;
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
        this.attributionRepositoryProvider = attributionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Only wraps the constructor. No argument is checked or resolved here, so a null provider
     * fails later, inside get().
     */
    public static AnalyticsProviderFactory create(MibetecAnalyticsProviderFactory analyticsModule,
            Provider<Context> contextProvider,
            Provider<ApiProvider> networkClientProvider,
            Provider<AttributionProviderContract> attributionRepositoryProvider,
            Provider<UserDatabase> preferencesProvider,
            Provider<Clock> deviceInfoProvider,
            Provider<AppConfigRepository> appConfigProvider) {
        return new AnalyticsProviderFactory(analyticsModule, contextProvider, networkClientProvider, attributionRepositoryProvider, preferencesProvider, deviceInfoProvider, appConfigProvider);
    }

    /**
     * Static so a caller that already holds instances can skip the providers. The arguments go to
     * createProvider in the same order.
     */
    public static AnalyticsProvider provideAnalyticsProvider(MibetecAnalyticsProviderFactory analyticsModule,
            Context context, ApiProvider networkClient,
            AttributionProviderContract attributionRepository, UserDatabase preferences,
            Clock deviceInfo, AppConfigRepository appConfig) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createProvider(context, networkClient, attributionRepository, preferences, deviceInfo, appConfig));
    }

    /**
     * Resolves every provider and calls createProvider again on each call. This class keeps no
     * instance, so any reuse is up to whoever wraps this factory.
     */
    @Override public AnalyticsProvider get() {
        return provideAnalyticsProvider(analyticsModule, contextProvider.get(), networkClientProvider.get(), attributionRepositoryProvider.get(), preferencesProvider.get(), deviceInfoProvider.get(), appConfigProvider.get());
    }
}
