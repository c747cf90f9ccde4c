package com.zenberel.delivery.client.login_ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

import ru.mibetec.client.model.auth.AuthProviderContract;

/**
 * Dagger factory holding providers. Dependencies are resolved on each get(), not at construction.
 */
public final class LoginStorePresenterDaggerFactory implements Factory<LoginStorePresenter> {
  private final LoginStorePresenterFactory module;

  private final Provider<Router> routerProvider;

  private final Provider<ScreenFactoryContract> repositoryProvider;

  private final Provider<LocalizedStrings> sessionProvider;

  private final Provider<AuthProviderContract> authProvider;

  public LoginStorePresenterDaggerFactory(
      LoginStorePresenterFactory module,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> repositoryProvider,
      Provider<LocalizedStrings> sessionProvider,
      Provider<AuthProviderContract> authProvider
  ) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
  }

  @Override
  public LoginStorePresenter get() {
    // Each call resolves all four providers and asks the module for a presenter. No instance is
    // cached here, so each get() goes back to the module.
    return provideInstance(
        module,
        routerProvider.get(),
        repositoryProvider.get(),
        sessionProvider.get(),
        authProvider.get());
  }

  public static LoginStorePresenterDaggerFactory create(
      LoginStorePresenterFactory module,
      Provider<Router> routerProvider,
      Provider<ScreenFactoryContract> repositoryProvider,
      Provider<LocalizedStrings> sessionProvider,
      Provider<AuthProviderContract> authProvider) {
    return new LoginStorePresenterDaggerFactory(
        module, routerProvider, repositoryProvider, sessionProvider, authProvider);
  }

  /**
   * Static entry point for callers that already hold the four resolved dependencies.
   */
  public static LoginStorePresenter provideInstance(
      LoginStorePresenterFactory module,
      Router router,
      ScreenFactoryContract repository,
      LocalizedStrings strings,
      AuthProviderContract authProviderContract
  ) {
    return Preconditions.checkNotNullFromProvides(
        module.createPresenter(
            router,
            repository,
            strings,
            authProviderContract));
  }
}
