/*
 * Dagger factory that builds an AutoUpdateProviderContract from a database, an app config
 * repository, a global error handler and a clock. An instance made by create stores the module and
 * four providers. Each get() asks every provider for its value, in the order database, config,
 * error handler, clock, and passes them to the static provideAutoUpdateProvider. That method calls
 * the module's createAutoUpdateProvider and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder;

import app.clock.Clock;

import javax.inject.Provider;

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import database.AppDatabase;

public final class AutoUpdateModule_ProvideAutoUpdateProviderFactory implements dagger.internal.Factory<AutoUpdateProviderContract> {
    private final AutoUpdateProviderFactory module;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;
    /**
     * Supplies the Clock, which is passed last as clock.
     */
    private final Provider<Clock> clockProvider;

    public AutoUpdateModule_ProvideAutoUpdateProviderFactory(AutoUpdateProviderFactory module,
                                     Provider<AppDatabase> databaseProvider, Provider<AppConfigRepository> appConfigProvider, Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.globalErrorHandlerProvider = globalErrorHandlerProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static and stateless, so it can be called with ready instances and no factory object; a null
     * from the module throws instead of being returned.
     */
    public static AutoUpdateProviderContract provideAutoUpdateProvider(AutoUpdateProviderFactory module,
                                                                       AppDatabase database,
                                                                       AppConfigRepository appConfig, GlobalErrorHandlerContract globalErrorHandler, Clock clock) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.createAutoUpdateProvider(database, appConfig, globalErrorHandler, clock));
    }

    public static AutoUpdateModule_ProvideAutoUpdateProviderFactory create(AutoUpdateProviderFactory module,
                                                   Provider<AppDatabase> databaseProvider,
                                                   Provider<AppConfigRepository> appConfigProvider, Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider, Provider<Clock> clockProvider) {
        return new AutoUpdateModule_ProvideAutoUpdateProviderFactory(module, databaseProvider, appConfigProvider, globalErrorHandlerProvider, clockProvider);
    }

    @Override
    public AutoUpdateProviderContract get() {
        // Providers are resolved only here, when get() runs, not when the factory is constructed,
        // so each get() asks every provider again.
        return provideAutoUpdateProvider(module, databaseProvider.get(), appConfigProvider.get(),
                globalErrorHandlerProvider.get(), clockProvider.get());
    }
}
