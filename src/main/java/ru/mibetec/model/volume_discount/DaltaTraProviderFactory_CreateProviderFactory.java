package ru.mibetec.model.volume_discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;
import database.UserDatabase;
import ru.mibetec.base.model.network.ApiProvider;
import javax.inject.Provider;

/**
 * Dagger factory for DaltaTraProvider. It holds no instance, so every get() asks the module
 * for a new result.
 */
public final class DaltaTraProviderFactory_CreateProviderFactory implements Factory<DaltaTraProvider> {
  private final DaltaTraProviderFactory component;

  private final Provider<ApiProvider> networkClientProvider;

  private final Provider<UserDatabase> storeProvider;

  /**
   * Despite its name, this supplies the Clock, which createProvider receives as its last argument.
   */
  private final Provider<Clock> settingsProvider;

  public DaltaTraProviderFactory_CreateProviderFactory(DaltaTraProviderFactory component,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> storeProvider,
      Provider<Clock> settingsProvider) {
    this.component = component;
    this.networkClientProvider = networkClientProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DaltaTraProviderFactory_CreateProviderFactory create(DaltaTraProviderFactory component,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> storeProvider,
      Provider<Clock> settingsProvider) {
    return new DaltaTraProviderFactory_CreateProviderFactory(component, networkClientProvider, storeProvider, settingsProvider);
  }

  /**
   * Static so a caller that already holds the three dependencies can build the provider without
   * going through the providers.
   */
  public static DaltaTraProvider provideInstance(DaltaTraProviderFactory component,
      ApiProvider networkClient, UserDatabase store, Clock settings) {
    return Preconditions.checkNotNullFromProvides(component.createProvider(networkClient, store, settings));
  }

  @Override
  public DaltaTraProvider get() {
    // All three providers are resolved again on each call, in argument order; nothing is cached
    // here.
    return provideInstance(component, networkClientProvider.get(), storeProvider.get(), settingsProvider.get());
  }
}
