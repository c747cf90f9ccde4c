/*
 * Supplies an AuthProviderContract from five dependencies: network API, user database,
 * error-message mapper, session store and clock. On each get() it takes each one from its
 * provider. It then passes them, in that order, to AuthModule.provideAuthProvider.
 */
package ru.mibetec.client.model.auth;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.UserDatabase;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

/**
 * Supplies AuthProviderContract through AuthModule from five dependencies.
 */
public final class AuthProviderFactory implements Factory<AuthProviderContract> {
  private final AuthModule module;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<UserDatabase> storageProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private final Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider;

  private final Provider<Clock> clockProvider;

  public AuthProviderFactory(AuthModule module, Provider<ApiProvider> networkProvider,
      Provider<UserDatabase> storageProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The resolved-argument form that get() calls. The argument order must match
   * AuthModule.provideAuthProvider, and a null return from it raises an exception instead of being
   * passed on.
   */
  public static AuthProviderContract provideAuthProvider(AuthModule instance, ApiProvider network,
      UserDatabase storage, ErrorMessageMapper errorMessageMapper,
      ru.mibetec.base.model.session.SessionStore session, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(network, storage, errorMessageMapper, session, clock));
  }

  /**
   * Same as the constructor. It takes providers, not values, so no dependency is resolved until
   * get() runs.
   */
  public static AuthProviderFactory create(AuthModule module,
      Provider<ApiProvider> networkProvider, Provider<UserDatabase> storageProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider,
      Provider<Clock> clockProvider) {
    return new AuthProviderFactory(module, networkProvider, storageProvider, errorMessageMapperProvider, sessionProvider, clockProvider);
  }

  @Override
  public AuthProviderContract get() {
    // Calls get() on all five providers for every request. Whether the same database, session
    // store or clock instance comes back is up to each provider.
    return provideAuthProvider(module, networkProvider.get(), storageProvider.get(), errorMessageMapperProvider.get(), sessionProvider.get(), clockProvider.get());
  }
}
