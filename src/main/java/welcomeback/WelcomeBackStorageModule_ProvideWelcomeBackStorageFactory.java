/*
 * Supplies WelcomeBackStore instances to Dagger by delegating to the WelcomeBackStoreFactory it
 * holds. Each get call goes through the static provide method and creates a new store, because
 * nothing is cached here. The static create and provide methods let a component build the factory,
 * or a store, without an instance.
 */
package welcomeback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import welcome.back.WelcomeBackStore;
import welcome.back.WelcomeBackStoreFactory;

public final class WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory implements Factory<WelcomeBackStore> {
  private final WelcomeBackStoreFactory module;

  public WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory(WelcomeBackStoreFactory module) {
    this.module = module;
  }

  @Override
  public WelcomeBackStore get() {
    return provideWelcomeBackStorage(module);
  }

  public static WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory create(WelcomeBackStoreFactory module) {
    return new WelcomeBackStorageModule_ProvideWelcomeBackStorageFactory(module);
  }

  public static WelcomeBackStore provideWelcomeBackStorage(WelcomeBackStoreFactory instance) {
    // If createWelcomeBackStore returns null, checkNotNullFromProvides throws at this point, so a
    // null store is never injected.
    return Preconditions.checkNotNullFromProvides(instance.createWelcomeBackStore());
  }
}
