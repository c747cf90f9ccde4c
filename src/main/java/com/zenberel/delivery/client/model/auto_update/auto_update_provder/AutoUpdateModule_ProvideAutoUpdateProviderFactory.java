package com.zenberel.delivery.client.model.auto_update.auto_update_provder;

import app.clock.Clock;

import javax.inject.Provider;

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import database.AppDatabase;

/**
 * Builds AutoUpdateProviderContract by passing the current values of four providers to the module
 * on every get call.
 */
public final class AutoUpdateModule_ProvideAutoUpdateProviderFactory implements dagger.internal.Factory<AutoUpdateProviderContract> {
    private final AutoUpdateProviderFactory module;
    /**
     * Supplies the AppDatabase, which is passed first to createAutoUpdateProvider.
     */
    private final Provider<AppDatabase> appUpdateManagerProvider;
    private final Provider<AppConfigRepository> appConfigProvider;
    private final Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;
    /**
     * Supplies the Clock, which is passed last as houses.
     */
    private final Provider<Clock> sessionProvider;

    public AutoUpdateModule_ProvideAutoUpdateProviderFactory(AutoUpdateProviderFactory module,
                                     Provider<AppDatabase> appUpdateManagerProvider, Provider<AppConfigRepository> appConfigProvider, Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider, Provider<Clock> sessionProvider) {
        this.module = module;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.globalErrorHandlerProvider = globalErrorHandlerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AutoUpdateProviderContract provideAutoUpdateProvider(AutoUpdateProviderFactory module,
                                                                       AppDatabase appUpdateManager,
                                                                       AppConfigRepository appConfig, GlobalErrorHandlerContract globalErrorHandler, Clock houses) {
        // A null result from the module throws NullPointerException here instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.createAutoUpdateProvider(appUpdateManager, appConfig, globalErrorHandler, houses));
    }

    public static AutoUpdateModule_ProvideAutoUpdateProviderFactory create(AutoUpdateProviderFactory module,
                                                   Provider<AppDatabase> appUpdateManagerProvider,
                                                   Provider<AppConfigRepository> appConfigProvider, Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider, Provider<Clock> sessionProvider) {
        return new AutoUpdateModule_ProvideAutoUpdateProviderFactory(module, appUpdateManagerProvider, appConfigProvider, globalErrorHandlerProvider, sessionProvider);
    }

    @Override
    public AutoUpdateProviderContract get() {
        // Arguments follow provideAutoUpdateProvider's parameter order. All four types differ, so
        // a swapped argument fails to compile rather than miswiring.
        return provideAutoUpdateProvider(module, appUpdateManagerProvider.get(), appConfigProvider.get(),
                globalErrorHandlerProvider.get(), sessionProvider.get());
    }
}
