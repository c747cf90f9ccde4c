/*
 * Obtains a TopUpScreenFactory from ScreenFactoriesModule.provideTopUpScreen, reached through the
 * static provideTopUpPresenter. The module instance is the only state, and get() returns whatever
 * the module yields on that call.
 */
package com.zenberel.delivery.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.client.ui.top_up.TopUpScreenFactory;

/**
 * Supplies TopUpScreenFactory through the module. Nothing is cached, so every get() asks the module
 * again.
 */
public final class TopUpPresenterFactory implements Factory<TopUpScreenFactory> {
  private final ScreenFactoriesModule module;

  public TopUpPresenterFactory(ScreenFactoriesModule module) {

    this.module = module;
  }

  public static TopUpPresenterFactory create(ScreenFactoriesModule module) {
    return new TopUpPresenterFactory(module);
  }

  public static TopUpScreenFactory provideTopUpPresenter(ScreenFactoriesModule instance) {
    // If provideTopUpScreen returns null, this throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpScreen());
  }

  @Override
  public TopUpScreenFactory get() {
    return provideTopUpPresenter(module);
  }
}
