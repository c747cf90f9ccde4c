/*
 * Holds a module and five providers, and turns them into a PhonePresenter when asked. get()
 * resolves each provider and hands the values to the static providePresenter. That method calls
 * the module's createPresenter and passes the result through a not-null check. The static create
 * builds the factory itself. The only state kept between calls is the set of stored providers.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

/**
 * Builds a PhonePresenter through the module's createPresenter. It keeps providers rather than
 * values, so each get() reads every dependency afresh.
 */
public final class PhonePresenterFactory_CreatePresenterFactory implements Factory<PhonePresenter> {
    /**
     * The module whose createPresenter does the building; every presenter made by this factory
     * goes through this one instance.
     */
    private final PhonePresenterFactory module;
    private final Provider<PhoneFragment> fragmentProvider;
    private final Provider<LocalizedStrings> stringsProvider;
    private final Provider<AuthProviderContract> authProvider;
    /**
     * Source of the PhoneFormatter; get() resolves it fourth, after the auth source and before the
     * app config.
     */
    private final Provider<PhoneFormatter> phoneFormatterProvider;
    private final Provider<AppConfigRepository> appConfigRepositoryProvider;
    
    /**
     * Only stores the module and the five sources. No provider is called until get() runs, so a
     * provider that cannot resolve fails at that point and not here.
     */
    public PhonePresenterFactory_CreatePresenterFactory(final PhonePresenterFactory module, final Provider<PhoneFragment> fragmentProvider, final Provider<LocalizedStrings> stringsProvider, final Provider<AuthProviderContract> authProvider, final Provider<PhoneFormatter> phoneFormatterProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.stringsProvider = stringsProvider;
        this.authProvider = authProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }
    
    @Override
    public PhonePresenter get() {
        // Each call asks all five providers again and builds a new presenter. Nothing is cached
        // here.
        return providePresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.authProvider.get(), this.phoneFormatterProvider.get(), this.appConfigRepositoryProvider.get());
    }
    
    /**
     * Takes the same arguments in the same order as the constructor, so wiring code can use either
     * one.
     */
    public static PhonePresenterFactory_CreatePresenterFactory create(final PhonePresenterFactory module, final Provider<PhoneFragment> fragmentProvider, final Provider<LocalizedStrings> stringsProvider, final Provider<AuthProviderContract> authProvider, final Provider<PhoneFormatter> phoneFormatterProvider, final Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new PhonePresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider, authProvider, phoneFormatterProvider, appConfigRepositoryProvider);
    }
    
    /**
     * Builds the presenter from ready instances, with no providers involved. The module's result
     * goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PhonePresenter providePresenter(final PhonePresenterFactory instance, final PhoneFragment fragment, final LocalizedStrings strings, final AuthProviderContract authProvider, final PhoneFormatter phoneFormatter, final AppConfigRepository appConfigRepository) {
        // The five values go to createPresenter in the order they arrive. If the module returns
        // null, checkNotNullFromProvides throws a NullPointerException rather than passing null
        // on.
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, strings, authProvider, phoneFormatter, appConfigRepository));
    }
}
