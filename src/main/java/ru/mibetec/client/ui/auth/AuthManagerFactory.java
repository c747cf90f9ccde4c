/*
 * Produces the TokenStore binding. get() resolves the Context, AppConfigRepository and
 * AuthProviderContract providers on every call and passes the values through the static
 * provideAuthManager to the module. The constructor and create only store references, so no
 * provider is touched until a TokenStore is requested.
 */
package ru.mibetec.client.ui.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.auth.TokenStore;

import ru.mibetec.model.appconfig.AppConfigRepository;

import javax.inject.Provider;

/**
 * Supplies the TokenStore from AuthModule.provideOtpRetriever, which takes a Context, the app config
 * repository and the auth provider contract.
 */
public final class AuthManagerFactory implements Factory<TokenStore> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<AuthProviderContract> contractProvider;

  public AuthManagerFactory(AuthModule module, Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> contractProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.contractProvider = contractProvider;
  }

  public static AuthManagerFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> contractProvider) {
    return new AuthManagerFactory(module, contextProvider, appConfigProvider, contractProvider);
  }

  /**
   * Argument order must match provideOtpRetriever: context, config repository, then contract.
   */
  public static TokenStore provideAuthManager(AuthModule module, Context context,
      AppConfigRepository appConfigRepository, AuthProviderContract authProviderContract) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null TokenStore.
    return Preconditions.checkNotNullFromProvides(
        module.provideOtpRetriever(context, appConfigRepository, authProviderContract));
  }

  @Override
  public TokenStore get() {
    // Provider calls run left to right, starting with Context; if one throws, the providers after
    // it are not called and no TokenStore is built.
    return provideAuthManager(module, contextProvider.get(), appConfigProvider.get(),
        contractProvider.get());
  }
}
