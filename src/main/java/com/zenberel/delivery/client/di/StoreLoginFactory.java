package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.store.StoreLoginScreenFactoryContract;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the store login screen factory. Every get() calls provideLoginStoreScreen on
 * the module again.
 */
public final class StoreLoginFactory implements dagger.internal.Factory<StoreLoginScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public StoreLoginFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public StoreLoginScreenFactoryContract get() {
    return provideStoreLoginPresenter(component);
  }

  public static StoreLoginFactory create(ScreenFactoriesModule component) {
    return new StoreLoginFactory(component);
  }

  public static StoreLoginScreenFactoryContract provideStoreLoginPresenter(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginStoreScreen());
  }
}
