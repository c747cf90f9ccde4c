/*
 * Dagger factory for WelnoRaStore: get() takes the AppConfigRepository from its provider and has
 * the WelnoRaStorageFactory module create the store.
 */
package migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.appconfig.AppConfigRepository;
import welnora.WelnoRaStorageFactory;
import welnora.WelnoRaStore;

public final class WelnoRaStorageModule_ProvideWelnoRaStorageFactory implements Factory<WelnoRaStore> {
  private final WelnoRaStorageFactory module;

  private final Provider<AppConfigRepository> appConfigProvider;

  public WelnoRaStorageModule_ProvideWelnoRaStorageFactory(WelnoRaStorageFactory module, Provider<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WelnoRaStore get() {
    // Each call fetches the config repository and creates a new store; nothing is cached here.
    return provideWelnoRaStorage(module, appConfigProvider.get());
  }

  public static WelnoRaStorageModule_ProvideWelnoRaStorageFactory create(WelnoRaStorageFactory module, Provider<AppConfigRepository> appConfigProvider) {
    // Only stores the module and provider; nothing is created until get().
    return new WelnoRaStorageModule_ProvideWelnoRaStorageFactory(module, appConfigProvider);
  }

  public static WelnoRaStore provideWelnoRaStorage(WelnoRaStorageFactory instance, AppConfigRepository appConfig) {
    // checkNotNullFromProvides throws NullPointerException if create returns null.
    return Preconditions.checkNotNullFromProvides(instance.create(appConfig));
  }
}
