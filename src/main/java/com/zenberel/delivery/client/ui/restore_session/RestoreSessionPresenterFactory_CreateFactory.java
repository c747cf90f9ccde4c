/*
 * Supplies a RestoreSessionContract through Dagger's Factory interface. The constructor and
 * create() only store the module object and six providers; no provider is queried until get().
 * get() pulls one value from each provider and passes them to the static providePresenter, which
 * delegates to the module's create method and fails on a null result. Callers receive the
 * presenter only as its contract type.
 */
package com.zenberel.delivery.client.ui.restore_session;

import com.zenberel.delivery.client.model.initialization.InitializationContract;

import app.device.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.local.UserDao;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.region.RegionProvider;
import welcome.back.WelcomeBackStore;
import javax.inject.Provider;

public final class RestoreSessionPresenterFactory_CreateFactory implements Factory<RestoreSessionContract> {
    private final RestoreSessionPresenterFactory module;

    private final Provider<InitializationContract> initializationProvider;

    /**
     * settingsProvider supplies a WelcomeBackStore, which providePresenter passes on as settings.
     */
    private final Provider<WelcomeBackStore> settingsProvider;

    private final Provider<AppConfigRepository> appConfigProvider;

    private final Provider<RegionProvider> regionProvider;

    /**
     * Named authLocalProvider, but it supplies the UserDao that providePresenter passes on as
     * userDao.
     */
    private final Provider<UserDao> authLocalProvider;

    private final Provider<DeviceIdProvider> deviceIdProvider;

    public RestoreSessionPresenterFactory_CreateFactory(RestoreSessionPresenterFactory module,
                                           Provider<InitializationContract> initializationProvider,
                                           Provider<WelcomeBackStore> settingsProvider,
                                           Provider<AppConfigRepository> appConfigProvider,
                                           Provider<RegionProvider> regionProvider,
                                           Provider<UserDao> authLocalProvider,
                                           Provider<DeviceIdProvider> deviceIdProvider) {
        this.module = module;
        this.initializationProvider = initializationProvider;
        this.settingsProvider = settingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.regionProvider = regionProvider;
        this.authLocalProvider = authLocalProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * Static alternative to the constructor; it stores the same seven references and calls no
     * provider.
     */
    public static RestoreSessionPresenterFactory_CreateFactory create(RestoreSessionPresenterFactory module,
                                                     Provider<InitializationContract> initializationProvider,
                                                     Provider<WelcomeBackStore> settingsProvider,
                                                     Provider<AppConfigRepository> appConfigProvider,
                                                     Provider<RegionProvider> regionProvider,
                                                     Provider<UserDao> authLocalProvider,
                                                     Provider<DeviceIdProvider> deviceIdProvider) {
        return new RestoreSessionPresenterFactory_CreateFactory(module, initializationProvider, settingsProvider,
                appConfigProvider, regionProvider, authLocalProvider, deviceIdProvider);
    }

    @Override
    public RestoreSessionContract get() {
        // Providers are queried left to right in parameter order, once per call. Each get()
        // therefore takes whatever those providers return at that moment and calls the module's
        // create method again.
        return providePresenter(module, initializationProvider.get(), settingsProvider.get(),
                appConfigProvider.get(), regionProvider.get(),
                authLocalProvider.get(), deviceIdProvider.get());
    }

    public static RestoreSessionContract providePresenter(RestoreSessionPresenterFactory instance,
                                                          InitializationContract initializationContract,
                                                          WelcomeBackStore settings, AppConfigRepository appConfig,
                                                          RegionProvider regionProvider, UserDao userDao,
                                                          DeviceIdProvider deviceIdProvider) {
        // The argument order must match the module's create method: initialization, settings, app
        // config, region, user DAO, then device id. checkNotNullFromProvides turns a null from
        // create into a NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.create(initializationContract, settings, appConfig,
                regionProvider, userDao, deviceIdProvider));
    }
}
