/*
 * Builds a LoginPersonPresenter for Dagger from a router, a screen factory, localized strings, an
 * auth provider and a phone formatter, all handed to LoginPersonPresenterFactory.createPresenter.
 * create and the constructor only store the module instance and the providers. get() reads every
 * provider and goes through the static newInstance, which can also be called with ready values and
 * which rejects a null result from the module.
 */
package com.zenberel.delivery.client.login_ui.person;

import dagger.internal.Factory;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;

import app.localization.LocalizedStrings;
import com.github.terrakok.cicerone.Router;
import javax.inject.Provider;

public final class LoginPersonPresenterFactory_CreatePresenterFactory
    implements Factory<LoginPersonPresenter> {
  /**
   * Module instance whose createPresenter does the real construction; it is held here and not
   * called until get() or newInstance runs.
   */
  private final LoginPersonPresenterFactory factory;

  private final Provider<Router> routerProvider;

  private final Provider<ScreenFactoryContract> screenFactoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  public LoginPersonPresenterFactory_CreatePresenterFactory(
      LoginPersonPresenterFactory factory,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PhoneFormatter> phoneFormatterProvider) {
    this.factory = factory;
    this.routerProvider = routerProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.stringsProvider = stringsProvider;
    this.authProviderProvider = authProviderProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
  }

  public static LoginPersonPresenterFactory_CreatePresenterFactory create(
      LoginPersonPresenterFactory factory,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PhoneFormatter> phoneFormatterProvider) {
    return new LoginPersonPresenterFactory_CreatePresenterFactory(factory, routerProvider, screenFactoryProvider, stringsProvider, authProviderProvider, phoneFormatterProvider);
  }

  public static LoginPersonPresenter newInstance(
      LoginPersonPresenterFactory instance, Router router,
      ScreenFactoryContract screenFactory, LocalizedStrings strings,
      AuthProviderContract authProvider, PhoneFormatter phoneFormatter) {
    // checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
    // a null presenter never reaches the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(router, screenFactory, strings, authProvider, phoneFormatter));
  }

  @Override
  public LoginPersonPresenter get() {
    // Each call resolves every provider afresh, left to right, and builds a new presenter; nothing
    // is cached here, so repeated get() calls ask the module again each time.
    return newInstance(factory, routerProvider.get(), screenFactoryProvider.get(), stringsProvider.get(), authProviderProvider.get(), phoneFormatterProvider.get());
  }
}
