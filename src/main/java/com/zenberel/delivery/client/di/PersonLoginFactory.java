/*
 * Dagger factory for the person login ScreenFactoryContract from the login_ui.person package: get
 * hands the stored module to the static provideLoginPersonScreen, which calls the module's method
 * of the same name and throws on null. The module is reached again on every call.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract;

import dagger.internal.Preconditions;

public final class PersonLoginFactory implements dagger.internal.Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public PersonLoginFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public ScreenFactoryContract get() {
    return provideLoginPersonScreen(component);
  }

  public static PersonLoginFactory create(ScreenFactoriesModule component) {
    return new PersonLoginFactory(component);
  }

  public static ScreenFactoryContract provideLoginPersonScreen(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPersonScreen());
  }
}
