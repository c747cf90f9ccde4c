/*
 * Dagger factory for MaintenanceProvider: get() takes the AppConfigRepository from its provider
 * and calls the module's provideMaintenanceProvider with it.
 */
package maintenance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class MaintenanceProviderModule_ProvideMaintenanceProviderFactory implements Factory<MaintenanceProvider> {
  private final MaintenanceProviderModule module;

  private final Provider<AppConfigRepository> appConfigProvider;

  public MaintenanceProviderModule_ProvideMaintenanceProviderFactory(MaintenanceProviderModule module, Provider<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MaintenanceProvider get() {
    // A new MaintenanceProviderImpl on each call, so the set of shown use cases is not shared
    // between instances got this way.
    return provideMaintenanceProvider(module, appConfigProvider.get());
  }

  public static MaintenanceProviderModule_ProvideMaintenanceProviderFactory create(MaintenanceProviderModule module, Provider<AppConfigRepository> appConfigProvider) {
    return new MaintenanceProviderModule_ProvideMaintenanceProviderFactory(module, appConfigProvider);
  }

  public static MaintenanceProvider provideMaintenanceProvider(MaintenanceProviderModule instance, AppConfigRepository appConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null result, which the Kotlin
    // module's non-null return type never gives.
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceProvider(appConfigProvider));
  }
}
