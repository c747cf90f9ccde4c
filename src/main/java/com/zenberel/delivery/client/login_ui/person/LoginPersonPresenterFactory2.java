package com.zenberel.delivery.client.login_ui.person;

import dagger.internal.Factory;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;

import app.localization.LocalizedStrings;
import navigation.Router;
import ye.a_2;

/**
 * Builds a new LoginPersonPresenter on every get(). Nothing here caches the result, so each call
 * returns a separate presenter.
 */
public final class LoginPersonPresenterFactory2
    implements Factory<LoginPersonPresenter> {
  private final LoginPersonPresenterFactory factory;

  private final a_2<Router> routerProvider;

  private final a_2<ScreenFactoryContract> screenFactoryProvider;

  private final a_2<LocalizedStrings> stringsProvider;

  private final a_2<AuthProviderContract> authProviderProvider;

  private final a_2<PhoneFormatter> phoneFormatterProvider;

  public LoginPersonPresenterFactory2(
      LoginPersonPresenterFactory factory,
      a_2<Router> routerProvider,
      a_2<ScreenFactoryContract> screenFactoryProvider,
      a_2<LocalizedStrings> stringsProvider,
      a_2<AuthProviderContract> authProviderProvider,
      a_2<PhoneFormatter> phoneFormatterProvider) {
    this.factory = factory;
    this.routerProvider = routerProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.stringsProvider = stringsProvider;
    this.authProviderProvider = authProviderProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
  }

  public static LoginPersonPresenterFactory2 create(
      LoginPersonPresenterFactory factory,
      a_2<Router> routerProvider,
      a_2<ScreenFactoryContract> screenFactoryProvider,
      a_2<LocalizedStrings> stringsProvider,
      a_2<AuthProviderContract> authProviderProvider,
      a_2<PhoneFormatter> phoneFormatterProvider) {
    return new LoginPersonPresenterFactory2(factory, routerProvider, screenFactoryProvider, stringsProvider, authProviderProvider, phoneFormatterProvider);
  }

  /**
   * Static entry point for callers that already hold all five dependencies. The parameter order
   * mirrors createPresenter(router, screenFactory, strings, authProvider, phoneFormatter).
   */
  public static LoginPersonPresenter newInstance(
      LoginPersonPresenterFactory instance, Router router,
      ScreenFactoryContract screenFactory, LocalizedStrings strings,
      AuthProviderContract authProvider, PhoneFormatter phoneFormatter) {
    return dagger.internal.Preconditions.e(instance.createPresenter(router, screenFactory, strings, authProvider, phoneFormatter));
  }

  @Override
  public LoginPersonPresenter get() {
    // Each provider is asked for its value on every call, in constructor order. Whatever they
    // return at this moment goes into the new presenter.
    return newInstance(factory, routerProvider.get(), screenFactoryProvider.get(), stringsProvider.get(), authProviderProvider.get(), phoneFormatterProvider.get());
  }
}
