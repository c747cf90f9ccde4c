/*
 * Dagger factory that builds PhoneConfirmationPresenter objects from a
 * PhoneConfirmationPresenterFactory module and six providers. get resolves the fragment, strings,
 * auth provider, token store, phone formatter and app config, and hands them to the static
 * providePresenter. providePresenter calls the module's createPresenter with the same order and
 * rejects a null result. The static create wraps the constructor with an identical parameter list.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.auth.TokenStore;
import ru.mibetec.model.appconfig.AppConfigRepository;
import javax.inject.Provider;

/**
 * The fields are fixed once the constructor runs; the factory holds no presenter or resolved
 * dependency between calls.
 */
public final class PhoneConfirmationPresenterFactory_CreatePresenterFactory implements Factory<PhoneConfirmationPresenter> {
    private final PhoneConfirmationPresenterFactory module;

    private final Provider<PhoneConfirmationFragment> fragmentProvider;

    private final Provider<LocalizedStrings> stringsProvider;

    private final Provider<AuthProviderContract> authProvider;

    /**
     * Despite its name, this field supplies a TokenStore, which reaches providePresenter as its
     * tokenStore parameter.
     */
    private final Provider<TokenStore> authStateProvider;

    private final Provider<PhoneFormatter> phoneFormatterProvider;

    private final Provider<AppConfigRepository> appConfigProvider;

    public PhoneConfirmationPresenterFactory_CreatePresenterFactory(PhoneConfirmationPresenterFactory module,
                                              Provider<PhoneConfirmationFragment> fragmentProvider,
                                              Provider<LocalizedStrings> stringsProvider,
                                              Provider<AuthProviderContract> authProvider,
                                              Provider<TokenStore> authStateProvider,
                                              Provider<PhoneFormatter> phoneFormatterProvider,
                                              Provider<AppConfigRepository> appConfigProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.authProvider = authProvider;
        this.authStateProvider = authStateProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Returns a new factory on each call and resolves nothing itself; the providers are first
     * asked for values when get runs.
     */
    public static PhoneConfirmationPresenterFactory_CreatePresenterFactory create(PhoneConfirmationPresenterFactory module,
                                                         Provider<PhoneConfirmationFragment> fragmentProvider,
                                                         Provider<LocalizedStrings> stringsProvider,
                                                         Provider<AuthProviderContract> authProvider,
                                                         Provider<TokenStore> authStateProvider,
                                                         Provider<PhoneFormatter> phoneFormatterProvider,
                                                         Provider<AppConfigRepository> appConfigProvider) {
        return new PhoneConfirmationPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider,
                authProvider, authStateProvider, phoneFormatterProvider, appConfigProvider);
    }

    @Override
    public PhoneConfirmationPresenter get() {
        // Asks all six providers on every call, fragment first and app config last, and calls the
        // module again each time, so this class adds no caching.
        return providePresenter(module, fragmentProvider.get(), stringsProvider.get(),
                authProvider.get(), authStateProvider.get(),
                phoneFormatterProvider.get(), appConfigProvider.get());
    }

    public static PhoneConfirmationPresenter providePresenter(PhoneConfirmationPresenterFactory instance,
                                                              PhoneConfirmationFragment fragment, LocalizedStrings strings,
                                                              AuthProviderContract authProvider, TokenStore tokenStore,
                                                              PhoneFormatter phoneFormatter, AppConfigRepository appConfig) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // so callers of get never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, strings, authProvider,
                tokenStore, phoneFormatter, appConfig));
    }
}
