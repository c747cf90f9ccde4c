/*
 * Supplies a SplashPresenter through Dagger's Factory interface. The module object and seven
 * providers are stored at construction. Each get() resolves every provider once and forwards the
 * results to the static provideSplashPresenter, which calls the module's createPresenter and
 * rejects a null result. The static create and provideSplashPresenter offer the same steps, the
 * first without a factory instance and the second without providers.
 */
package com.zenberel.delivery.client.ui.splash;

import com.zenberel.delivery.client.model.initialization.InitializationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import launch.AppStartTracker;

import maintenance.MaintenanceProvider;

import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.attribution.AttributionProviderContract;

import javax.inject.Provider;

public final class SplashPresenterFactory_CreatePresenterFactory implements Factory<SplashPresenter> {
  private final SplashPresenterFactory module;

  /**
   * The SplashActivity from this provider reaches createPresenter as its view argument.
   */
  private final Provider<SplashActivity> activityProvider;

  private final Provider<MaintenanceProvider> maintenanceProvider;

  private final Provider<InitializationContract> initializationProvider;

  private final Provider<CountryRepository> countryProvider;

  private final Provider<AttributionProviderContract> attributionProvider;

  private final Provider<ChatDelegate> chatProvider;

  /**
   * This is the last provider, and its AppStartTracker is the last argument of createPresenter.
   */
  private final Provider<AppStartTracker> appStartTrackerProvider;

  public SplashPresenterFactory_CreatePresenterFactory(SplashPresenterFactory module,
      Provider<SplashActivity> activityProvider, Provider<MaintenanceProvider> maintenanceProvider,
      Provider<InitializationContract> initializationProvider,
      Provider<CountryRepository> countryProvider,
      Provider<AttributionProviderContract> attributionProvider,
      Provider<ChatDelegate> chatProvider, Provider<AppStartTracker> appStartTrackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.initializationProvider = initializationProvider;
    this.countryProvider = countryProvider;
    this.attributionProvider = attributionProvider;
    this.chatProvider = chatProvider;
    this.appStartTrackerProvider = appStartTrackerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are evaluated left to right, so the activity is resolved first and the app start
    // tracker last. Each call repeats all seven lookups.
    return provideSplashPresenter(module, activityProvider.get(), maintenanceProvider.get(), initializationProvider.get(), countryProvider.get(), attributionProvider.get(), chatProvider.get(), appStartTrackerProvider.get());
  }

  public static SplashPresenterFactory_CreatePresenterFactory create(SplashPresenterFactory module,
      Provider<SplashActivity> activityProvider, Provider<MaintenanceProvider> maintenanceProvider,
      Provider<InitializationContract> initializationProvider,
      Provider<CountryRepository> countryProvider,
      Provider<AttributionProviderContract> attributionProvider,
      Provider<ChatDelegate> chatProvider, Provider<AppStartTracker> appStartTrackerProvider) {
    return new SplashPresenterFactory_CreatePresenterFactory(module, activityProvider, maintenanceProvider, initializationProvider, countryProvider, attributionProvider, chatProvider, appStartTrackerProvider);
  }

  /**
   * Parameters named with Provider here hold resolved instances, not javax.inject providers. Their
   * order must match createPresenter: view, maintenance, initialization, country, attribution,
   * chat, then app start tracker.
   */
  public static SplashPresenter provideSplashPresenter(SplashPresenterFactory module,
      SplashActivity view, MaintenanceProvider maintenanceProvider,
      InitializationContract initializationProvider, CountryRepository countryProvider,
      AttributionProviderContract attributionProvider, ChatDelegate chatProvider,
      AppStartTracker appStartTracker) {
    // checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
    // this method never returns a null SplashPresenter.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(view, maintenanceProvider, initializationProvider, countryProvider, attributionProvider, chatProvider, appStartTracker));
  }
}
