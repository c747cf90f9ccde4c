/*
 * Supplies a SessionStore for Dagger. get resolves the Context and Country providers and passes
 * them to SessionProviderFactory.createSessionProvider through provideInstance. Nothing is cached,
 * so each get builds a new store through the module.
 */
package ru.mibetec.base.model.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.country.Country;

import javax.inject.Provider;

public final class SessionFactory implements Factory<SessionStore> {
  private final SessionProviderFactory module;

  private final Provider<Context> contextProvider;

  private final Provider<Country> countryProvider;

  /**
   * Storing providers rather than values defers resolving Context and Country until get runs.
   */
  public SessionFactory(SessionProviderFactory module, Provider<Context> contextProvider,
      Provider<Country> countryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
  }

  public static SessionFactory create(SessionProviderFactory module,
      Provider<Context> contextProvider, Provider<Country> countryProvider) {
    return new SessionFactory(module, contextProvider, countryProvider);
  }

  public static SessionStore provideInstance(SessionProviderFactory module, Context context,
      Country country) {
    // A null result from the module raises a NullPointerException here rather than yielding a null
    // SessionStore.
    return Preconditions.checkNotNullFromProvides(module.createSessionProvider(context, country));
  }

  @Override
  public SessionStore get() {
    return provideInstance(module, contextProvider.get(), countryProvider.get());
  }
}
