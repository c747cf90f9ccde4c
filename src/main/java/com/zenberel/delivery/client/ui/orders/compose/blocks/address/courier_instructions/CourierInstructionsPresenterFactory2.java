package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions;

import currency.CurrencyFormatProvider;

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

/**
 * Dagger factory for CourierInstructionsPresenter. Construction is delegated to the module's
 * createPresenter, with every dependency read from its provider.
 */
public final class CourierInstructionsPresenterFactory2 implements Factory<CourierInstructionsPresenter> {

    private final CourierInstructionsPresenterFactory courierInstructionsModule;

    /**
     * Despite its name, this supplies LocalizedStrings, which becomes createPresenter's first
     * argument.
     */
    private final ye.a_2<LocalizedStrings> interactorProvider;

    private final ye.a_2<CourierInstructionsFragment> fragmentProvider;

    private final ye.a_2<GlobalErrorHandlerContract> errorHandlerProvider;

    private final ye.a_2<AppConfigRepository> appConfigProvider;

    private final ye.a_2<AuthProviderContract> authProviderProvider;

    /**
     * Despite its name, this supplies a CurrencyFormatProvider, passed as the last argument,
     * router.
     */
    private final ye.a_2<CurrencyFormatProvider> routerProvider;

    public CourierInstructionsPresenterFactory2(
            CourierInstructionsPresenterFactory courierInstructionsModule,
            ye.a_2<LocalizedStrings> interactorProvider,
            ye.a_2<CourierInstructionsFragment> fragmentProvider,
            ye.a_2<GlobalErrorHandlerContract> errorHandlerProvider,
            ye.a_2<AppConfigRepository> appConfigProvider,
            ye.a_2<AuthProviderContract> authProviderProvider,
            ye.a_2<CurrencyFormatProvider> routerProvider) {
        this.courierInstructionsModule = courierInstructionsModule;
        this.interactorProvider = interactorProvider;
        this.fragmentProvider = fragmentProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appConfigProvider = appConfigProvider;
        this.authProviderProvider = authProviderProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Each call reads every provider again and builds a new presenter. Nothing is cached here.
     */
    @Override
    public CourierInstructionsPresenter get() {
        return proxyProvideCourierInstructionsPresenter(courierInstructionsModule, interactorProvider.get(), fragmentProvider.get(), errorHandlerProvider.get(), appConfigProvider.get(), authProviderProvider.get(), routerProvider.get());
    }

    public static CourierInstructionsPresenterFactory2 create(
            CourierInstructionsPresenterFactory courierInstructionsModule,
            ye.a_2<LocalizedStrings> interactorProvider,
            ye.a_2<CourierInstructionsFragment> fragmentProvider,
            ye.a_2<GlobalErrorHandlerContract> errorHandlerProvider,
            ye.a_2<AppConfigRepository> appConfigProvider,
            ye.a_2<AuthProviderContract> authProviderProvider,
            ye.a_2<CurrencyFormatProvider> routerProvider) {
        return new CourierInstructionsPresenterFactory2(
                courierInstructionsModule, interactorProvider, fragmentProvider, errorHandlerProvider, appConfigProvider, authProviderProvider, routerProvider);
    }

    /**
     * Argument order must match createPresenter exactly: strings, fragment, error handler, app
     * config, auth provider, currency format provider. Several of these types are unrelated, so a
     * swap would not compile, but keep the order aligned anyway.
     */
    public static CourierInstructionsPresenter proxyProvideCourierInstructionsPresenter(
            CourierInstructionsPresenterFactory instance,
            LocalizedStrings interactor,
            CourierInstructionsFragment fragment,
            GlobalErrorHandlerContract errorHandler,
            AppConfigRepository appConfig,
            AuthProviderContract authProvider,
            CurrencyFormatProvider router) {
        return Preconditions.e(instance.createPresenter(interactor, fragment, errorHandler, appConfig, authProvider, router));
    }
}
