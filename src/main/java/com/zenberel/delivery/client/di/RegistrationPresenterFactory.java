package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.RegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegistrationPresenter through the module. Nothing is cached, so every get() asks the
 * module again.
 */
public final class RegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  private final ScreenFactoriesModule module;

  public RegistrationPresenterFactory(ScreenFactoriesModule module) {

    this.module = module;
  }

  public static RegistrationPresenterFactory create(ScreenFactoriesModule module) {
    return new RegistrationPresenterFactory(module);
  }

  /**
   * Static form so callers holding a module can skip creating a factory.
   */
  public static RegistrationPresenter providePresenter(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationScreen());
  }

  @Override
  public RegistrationPresenter get() {
    return providePresenter(module);
  }
}
