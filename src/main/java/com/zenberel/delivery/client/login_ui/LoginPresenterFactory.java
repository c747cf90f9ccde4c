package com.zenberel.delivery.client.login_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import com.github.terrakok.cicerone.Router;

/**
 * Builds LoginPresenter through the module from a Router and LocalizedStrings.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginPresenterProvider module;

  /**
   * Despite its name, this provider supplies the Router passed to createPresenter.
   */
  private final Provider<Router> sessionProvider;

  /**
   * Despite its name, this provider supplies the LocalizedStrings passed to createPresenter.
   */
  private final Provider<LocalizedStrings> authProvider;

  public LoginPresenterFactory(
      LoginPresenterProvider module,
      Provider<Router> sessionProvider,
      Provider<LocalizedStrings> authProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
  }

  public static LoginPresenterFactory create(
      LoginPresenterProvider module,
      Provider<Router> sessionProvider,
      Provider<LocalizedStrings> authProvider) {
    return new LoginPresenterFactory(module, sessionProvider, authProvider);
  }

  public static LoginPresenter provideLoginPresenter(
      LoginPresenterProvider instance, Router router, LocalizedStrings auth) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(router, auth));
  }

  @Override
  public LoginPresenter get() {
    // Both providers are queried on every get(); nothing is cached here.
    return provideLoginPresenter(module, sessionProvider.get(), authProvider.get());
  }
}
