package com.zenberel.delivery.client.ui.welcome.welcome;

import com.zenberel.delivery.client.model.initialization.InitializationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.model.appconfig.AppConfigRepository;

import javax.inject.Provider;

/**
 * Produces EmailPromptModule by delegating to WelcomeScreenModule.providePresenter. The factory
 * builds nothing itself.
 */
public final class WelcomePresenterFactory implements Factory<EmailPromptModule> {
    private final WelcomeScreenModule module;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<InitializationContract> initializationProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    public WelcomePresenterFactory(
        WelcomeScreenModule module,
        Provider<CountryRepository> countryProvider,
        Provider<InitializationContract> initializationProvider,
        Provider<AppConfigRepository> appConfigProvider
    ) {
        this.module = module;
        this.countryProvider = countryProvider;
        this.initializationProvider = initializationProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static WelcomePresenterFactory create(
        WelcomeScreenModule module,
        Provider<CountryRepository> countryProvider,
        Provider<InitializationContract> initializationProvider,
        Provider<AppConfigRepository> appConfigProvider
    ) {
        return new WelcomePresenterFactory(module, countryProvider, initializationProvider, appConfigProvider);
    }

    /**
     * Arguments are passed to providePresenter in this order: country, initialization, app config.
     */
    public static EmailPromptModule newInstance(
        WelcomeScreenModule module,
        CountryRepository countryRepository,
        InitializationContract initializationContract,
        AppConfigRepository appConfigRepository
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.providePresenter(countryRepository, initializationContract, appConfigRepository)
        );
    }

    /**
     * Each call resolves all three providers and calls providePresenter again. Nothing is cached
     * in this factory, so any reuse depends on how the module or component is scoped.
     */
    @Override public EmailPromptModule get() {
        return newInstance(
            module,
            countryProvider.get(),
            initializationProvider.get(),
            appConfigProvider.get()
        );
    }
}
