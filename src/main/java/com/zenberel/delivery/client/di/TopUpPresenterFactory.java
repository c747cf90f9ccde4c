package com.zenberel.delivery.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.client.ui.top_up.TopUpPresenter;

/**
 * Supplies TopUpPresenter through the module. Nothing is cached, so every get() asks the module
 * again.
 */
public final class TopUpPresenterFactory implements Factory<TopUpPresenter> {
  private final ScreenFactoriesModule module;

  public TopUpPresenterFactory(ScreenFactoriesModule module) {

    this.module = module;
  }

  public static TopUpPresenterFactory create(ScreenFactoriesModule module) {
    return new TopUpPresenterFactory(module);
  }

  public static TopUpPresenter provideTopUpPresenter(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpScreen());
  }

  @Override
  public TopUpPresenter get() {
    return provideTopUpPresenter(module);
  }
}
