package ru.mibetec.client.model.auth;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.UserDatabase;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

/**
 * Supplies AuthProviderContract through AuthModule from five dependencies. The field names do not
 * follow the types they hold, so go by the type parameters when adding or reordering them.
 */
public final class AuthProviderFactory implements Factory<AuthProviderContract> {
  private final AuthModule module;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<UserDatabase> storageProvider;

  private final Provider<ErrorMessageMapper> settingsProvider;

  private final Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider;

  private final Provider<Clock> deviceProvider;

  public AuthProviderFactory(AuthModule module, Provider<ApiProvider> networkProvider,
      Provider<UserDatabase> storageProvider, Provider<ErrorMessageMapper> settingsProvider,
      Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider,
      Provider<Clock> deviceProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Static so that resolved values can be passed without a factory instance. The order is network,
   * database, mapper, session store, clock, and it must match AuthModule.provideAuthProvider.
   */
  public static AuthProviderContract provideAuthProvider(AuthModule instance, ApiProvider network,
      UserDatabase storage, ErrorMessageMapper settings,
      ru.mibetec.base.model.session.SessionStore session, Clock device) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(network, storage, settings, session, device));
  }

  public static AuthProviderFactory create(AuthModule module,
      Provider<ApiProvider> networkProvider, Provider<UserDatabase> storageProvider,
      Provider<ErrorMessageMapper> settingsProvider,
      Provider<ru.mibetec.base.model.session.SessionStore> sessionProvider,
      Provider<Clock> deviceProvider) {
    return new AuthProviderFactory(module, networkProvider, storageProvider, settingsProvider, sessionProvider, deviceProvider);
  }

  @Override
  public AuthProviderContract get() {
    // Each get() resolves all five dependencies and calls the module again.
    return provideAuthProvider(module, networkProvider.get(), storageProvider.get(), settingsProvider.get(), sessionProvider.get(), deviceProvider.get());
  }
}
