/*
 * Obtains a RegistrationScreenFactory from ScreenFactoriesModule.provideRegistrationScreen. The
 * module method needs no arguments, so the module instance passed to create or the constructor is
 * the only state. get() goes through the static provideRegistrationScreen.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.RegistrationScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegistrationScreenFactory through the module. Nothing is cached, so every get() asks the
 * module again.
 */
public final class RegistrationPresenterFactory implements Factory<RegistrationScreenFactory> {
  private final ScreenFactoriesModule module;

  public RegistrationPresenterFactory(ScreenFactoriesModule module) {

    this.module = module;
  }

  public static RegistrationPresenterFactory create(ScreenFactoriesModule module) {
    return new RegistrationPresenterFactory(module);
  }

  public static RegistrationScreenFactory provideRegistrationScreen(ScreenFactoriesModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationScreen());
  }

  @Override
  public RegistrationScreenFactory get() {
    return provideRegistrationScreen(module);
  }
}
