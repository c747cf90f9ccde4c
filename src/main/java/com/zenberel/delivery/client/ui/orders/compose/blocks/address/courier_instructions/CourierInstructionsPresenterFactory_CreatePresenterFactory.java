/*
 * Dagger factory whose get() resolves six providers and hands their values, with the module, to
 * the static proxyProvideCourierInstructionsPresenter. That method calls the module's
 * createPresenter and rejects a null result before returning it. create and the constructor only
 * store what they are given, so no dependency is touched until the first get().
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

/**
 * Dagger factory for CourierInstructionsPresenter. Construction is delegated to the module's
 * createPresenter, with every dependency read from its provider.
 */
public final class CourierInstructionsPresenterFactory_CreatePresenterFactory implements Factory<CourierInstructionsPresenter> {

    /**
     * The module whose createPresenter does the construction. It is not null-checked here, so a
     * null module fails only inside proxyProvideCourierInstructionsPresenter.
     */
    private final CourierInstructionsPresenterFactory courierInstructionsModule;

    private final javax.inject.Provider<LocalizedStrings> stringsProvider;

    /**
     * The presenter receives a CourierInstructionsFragment instance taken from this provider on
     * each get(), not from any view this factory knows of.
     */
    private final javax.inject.Provider<CourierInstructionsFragment> fragmentProvider;

    private final javax.inject.Provider<GlobalErrorHandlerContract> errorHandlerProvider;

    private final javax.inject.Provider<AppConfigRepository> appConfigProvider;

    private final javax.inject.Provider<AuthProviderContract> authProviderProvider;

    private final javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider;

    /**
     * Only stores the module and the providers. None of the providers is called, so a provider
     * that fails does so at get() and not here.
     */
    public CourierInstructionsPresenterFactory_CreatePresenterFactory(
            CourierInstructionsPresenterFactory courierInstructionsModule,
            javax.inject.Provider<LocalizedStrings> stringsProvider,
            javax.inject.Provider<CourierInstructionsFragment> fragmentProvider,
            javax.inject.Provider<GlobalErrorHandlerContract> errorHandlerProvider,
            javax.inject.Provider<AppConfigRepository> appConfigProvider,
            javax.inject.Provider<AuthProviderContract> authProviderProvider,
            javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
        this.courierInstructionsModule = courierInstructionsModule;
        this.stringsProvider = stringsProvider;
        this.fragmentProvider = fragmentProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appConfigProvider = appConfigProvider;
        this.authProviderProvider = authProviderProvider;
        this.currencyFormatProvider = currencyFormatProvider;
    }

    /**
     * Each call reads every provider again and builds a new presenter. Nothing is cached here.
     */
    @Override
    public CourierInstructionsPresenter get() {
        // Providers are read left to right: strings, fragment, error handler, app config, auth,
        // currency format. If one throws, the later ones are not read and createPresenter is never
        // called.
        return proxyProvideCourierInstructionsPresenter(courierInstructionsModule, stringsProvider.get(), fragmentProvider.get(), errorHandlerProvider.get(), appConfigProvider.get(), authProviderProvider.get(), currencyFormatProvider.get());
    }

    /**
     * Does the same as the constructor, as a static entry point. Nothing is resolved here.
     */
    public static CourierInstructionsPresenterFactory_CreatePresenterFactory create(
            CourierInstructionsPresenterFactory courierInstructionsModule,
            javax.inject.Provider<LocalizedStrings> stringsProvider,
            javax.inject.Provider<CourierInstructionsFragment> fragmentProvider,
            javax.inject.Provider<GlobalErrorHandlerContract> errorHandlerProvider,
            javax.inject.Provider<AppConfigRepository> appConfigProvider,
            javax.inject.Provider<AuthProviderContract> authProviderProvider,
            javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
        return new CourierInstructionsPresenterFactory_CreatePresenterFactory(
                courierInstructionsModule, stringsProvider, fragmentProvider, errorHandlerProvider, appConfigProvider, authProviderProvider, currencyFormatProvider);
    }

    /**
     * Argument order must match createPresenter exactly: strings, fragment, error handler, app
     * config, auth provider, currency format provider. Several of these types are unrelated, so a
     * swap would not compile, but keep the order aligned anyway.
     */
    public static CourierInstructionsPresenter proxyProvideCourierInstructionsPresenter(
            CourierInstructionsPresenterFactory instance,
            LocalizedStrings strings,
            CourierInstructionsFragment fragment,
            GlobalErrorHandlerContract errorHandler,
            AppConfigRepository appConfig,
            AuthProviderContract authProvider,
            CurrencyFormatProvider currencyFormatProvider) {
        // checkNotNullFromProvides returns a non-null result unchanged and throws
        // NullPointerException if createPresenter returned null.
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(strings, fragment, errorHandler, appConfig, authProvider, currencyFormatProvider));
    }
}
