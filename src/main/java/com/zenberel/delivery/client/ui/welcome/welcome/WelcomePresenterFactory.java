package com.zenberel.delivery.client.ui.welcome.welcome;

import com.zenberel.delivery.client.model.initialization.InitializationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.model.appconfig.AppConfigRepository;

import javax.inject.Provider;

/**
 * Produces WelcomePresenter by delegating to WelcomeScreenPresenterFactory.create. The factory
 * builds nothing itself.
 */
public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
    private final WelcomeScreenPresenterFactory module;
    private final Provider<CountryRepository> countryProvider;
    private final Provider<InitializationContract> initializationProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    public WelcomePresenterFactory(
        WelcomeScreenPresenterFactory module,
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
        WelcomeScreenPresenterFactory module,
        Provider<CountryRepository> countryProvider,
        Provider<InitializationContract> initializationProvider,
        Provider<AppConfigRepository> appConfigProvider
    ) {
        return new WelcomePresenterFactory(module, countryProvider, initializationProvider, appConfigProvider);
    }

    /**
     * Arguments are passed to create in this order: country, initialization, app config.
     */
    public static WelcomePresenter newInstance(
        WelcomeScreenPresenterFactory module,
        CountryRepository countryRepository,
        InitializationContract initializationContract,
        AppConfigRepository appConfigRepository
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.create(countryRepository, initializationContract, appConfigRepository)
        );
    }

    /**
     * Each call resolves all three providers and calls create again. Nothing is cached
     * in this factory, so any reuse depends on how the module or component is scoped.
     */
    @Override public WelcomePresenter get() {
        return newInstance(
            module,
            countryProvider.get(),
            initializationProvider.get(),
            appConfigProvider.get()
        );
    }
}
