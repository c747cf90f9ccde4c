/*
 * Dagger factory for the store login ScreenFactoryContract from login_ui.store, which shares its
 * simple name with the person login contract. get calls the static provideLoginStoreScreen, which
 * asks the module's method of the same name and throws if it gets null.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.store.ScreenFactoryContract;

import dagger.internal.Preconditions;

public final class StoreLoginFactory implements dagger.internal.Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public StoreLoginFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public ScreenFactoryContract get() {
    return provideLoginStoreScreen(component);
  }

  public static StoreLoginFactory create(ScreenFactoriesModule component) {
    return new StoreLoginFactory(component);
  }

  public static ScreenFactoryContract provideLoginStoreScreen(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginStoreScreen());
  }
}
