/*
 * Obtains a ScreenFactoryContract from ScreenFactoriesModule.provideRestorePersonScreen. That
 * method takes no arguments, so the factory holds just the module instance given to create or the
 * constructor. get() routes through the static provideRestorePersonScreen.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ScreenFactoryContract through the module. Nothing is cached, so every get() asks the
 * module again.
 */
public final class PersonRestorePresenterFactory implements Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule module;

  public PersonRestorePresenterFactory(ScreenFactoriesModule module) {

    this.module = module;
  }

  public static PersonRestorePresenterFactory create(ScreenFactoriesModule module) {
    return new PersonRestorePresenterFactory(module);
  }

  public static ScreenFactoryContract provideRestorePersonScreen(ScreenFactoriesModule instance) {
    // If the module returns null, checkNotNullFromProvides fails, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestorePersonScreen());
  }

  @Override
  public ScreenFactoryContract get() {
    return provideRestorePersonScreen(module);
  }
}
