/*
 * Builds DaltaTraProvider values for dependency injection. get() pulls an ApiProvider, a
 * UserDatabase and a Clock from their providers and hands them, with the module, to
 * provideInstance, which calls the module's createProvider. The static create and provideInstance
 * let callers build the factory, or the value itself, without going through get().
 */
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

  private final Provider<Clock> clockProvider;

  public DaltaTraProviderFactory_CreateProviderFactory(DaltaTraProviderFactory component,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> storeProvider,
      Provider<Clock> clockProvider) {
    this.component = component;
    this.networkClientProvider = networkClientProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static DaltaTraProviderFactory_CreateProviderFactory create(DaltaTraProviderFactory component,
      Provider<ApiProvider> networkClientProvider, Provider<UserDatabase> storeProvider,
      Provider<Clock> clockProvider) {
    return new DaltaTraProviderFactory_CreateProviderFactory(component, networkClientProvider, storeProvider, clockProvider);
  }

  public static DaltaTraProvider provideInstance(DaltaTraProviderFactory component,
      ApiProvider networkClient, UserDatabase store, Clock clock) {
    // A null result from createProvider makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(component.createProvider(networkClient, store, clock));
  }

  @Override
  public DaltaTraProvider get() {
    // The three providers are called in argument order, once each per get().
    return provideInstance(component, networkClientProvider.get(), storeProvider.get(), clockProvider.get());
  }
}
