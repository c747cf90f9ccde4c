/*
 * Builds a LoginStorePresenter for dependency injection from a Router, a ScreenFactoryContract,
 * LocalizedStrings and an AuthProviderContract, each taken from its own provider. get() reads all
 * four providers on every call and passes the values, with the stored module, to the static
 * provideInstance. provideInstance then calls the module's createPresenter. create mirrors the
 * constructor for callers that use a static factory.
 */
package com.zenberel.delivery.client.login_ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

import ru.mibetec.client.model.auth.AuthProviderContract;

public final class LoginStorePresenterDaggerFactory implements Factory<LoginStorePresenter> {
  /**
   * Supplies createPresenter, which is invoked again on every get().
   */
  private final LoginStorePresenterFactory module;

  private final Provider<Router> routerProvider;

  private final Provider<ScreenFactoryContract> screenFactoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<AuthProviderContract> authProvider;

  public LoginStorePresenterDaggerFactory(
      LoginStorePresenterFactory module,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AuthProviderContract> authProvider
  ) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.stringsProvider = stringsProvider;
    this.authProvider = authProvider;
  }

  @Override
  public LoginStorePresenter get() {
    // Values are read in the order router, screen factory, strings, auth provider, the same order
    // in which createPresenter takes them.
    return provideInstance(
        module,
        routerProvider.get(),
        screenFactoryProvider.get(),
        stringsProvider.get(),
        authProvider.get());
  }

  public static LoginStorePresenterDaggerFactory create(
      LoginStorePresenterFactory module,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AuthProviderContract> authProvider) {
    return new LoginStorePresenterDaggerFactory(
        module, routerProvider, screenFactoryProvider, stringsProvider, authProvider);
  }

  public static LoginStorePresenter provideInstance(
      LoginStorePresenterFactory module,
      Router router,
      ScreenFactoryContract screenFactory,
      LocalizedStrings strings,
      AuthProviderContract authProviderContract
  ) {
    // checkNotNullFromProvides throws if createPresenter returns null, so a null presenter never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(
            router,
            screenFactory,
            strings,
            authProviderContract));
  }
}
