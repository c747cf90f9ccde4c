/*
 * Dagger factory for the login flow's LoginFlowScreenFactoryContract: get forwards the held
 * ScreenFactoriesModule to the static provideLoginPresenter, which calls provideLoginScreen and
 * throws if it returns null.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.login_ui.LoginFlowScreenFactoryContract;

import dagger.internal.Preconditions;

public final class LoginFactory implements dagger.internal.Factory<LoginFlowScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public LoginFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public LoginFlowScreenFactoryContract get() {
    // The module is asked again on every call; nothing is cached here.
    return provideLoginPresenter(component);
  }

  public static LoginFactory create(ScreenFactoriesModule component) {
    return new LoginFactory(component);
  }

  public static LoginFlowScreenFactoryContract provideLoginPresenter(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginScreen());
  }
}
