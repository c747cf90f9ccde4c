/*
 * Builds LoginPresenter instances for Dagger. get resolves a Router and LocalizedStrings from
 * their providers on every call and passes them, with the LoginPresenterProvider module, to
 * provideLoginPresenter, which delegates to the module's createPresenter. create only wraps the
 * given providers, and no presenter is cached.
 */
package com.zenberel.delivery.client.login_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import com.github.terrakok.cicerone.Router;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginPresenterProvider module;

  private final Provider<Router> routerProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public LoginPresenterFactory(
      LoginPresenterProvider module,
      Provider<Router> routerProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.stringsProvider = stringsProvider;
  }

  public static LoginPresenterFactory create(
      LoginPresenterProvider module,
      Provider<Router> routerProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new LoginPresenterFactory(module, routerProvider, stringsProvider);
  }

  /**
   * Throws a NullPointerException through Dagger's Preconditions.checkNotNullFromProvides if the
   * module's createPresenter returns null.
   */
  public static LoginPresenter provideLoginPresenter(
      LoginPresenterProvider instance, Router router, LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(router, strings));
  }

  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(module, routerProvider.get(), stringsProvider.get());
  }
}
