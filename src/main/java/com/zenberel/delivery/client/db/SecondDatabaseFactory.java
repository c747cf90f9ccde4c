/*
 * Supplies UserDatabase to Dagger in the same shape as its AppDatabase counterpart: the Context
 * and Country are taken from providers at get time, not at construction, and the static
 * provideSecondDatabase can also be called directly with ready values.
 */
package com.zenberel.delivery.client.db;

import android.content.Context;

import dagger.internal.Preconditions;

import database.UserDatabase;

import ru.mibetec.base.model.country.Country;

import javax.inject.Provider;

/**
 * Dagger factory for UserDatabase. It takes the same inputs as DatabaseFactory but calls
 * getUserDatabaseWrapper instead of getStaticDatabaseWrapper.
 */
public final class SecondDatabaseFactory implements dagger.internal.Factory<UserDatabase> {
  private final DatabaseProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<Country> countryProvider;

  public SecondDatabaseFactory(DatabaseProvider module, Provider<Context> contextProvider,
      Provider<Country> countryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public UserDatabase get() {
    // Both providers are read on each call and nothing is cached here.
    return provideSecondDatabase(module, contextProvider.get(), countryProvider.get());
  }

  public static SecondDatabaseFactory create(DatabaseProvider module,
      Provider<Context> contextProvider, Provider<Country> countryProvider) {
    return new SecondDatabaseFactory(module, contextProvider, countryProvider);
  }

  public static UserDatabase provideSecondDatabase(DatabaseProvider instance, Context context,
                                                        Country country) {
    // A null from getUserDatabaseWrapper makes checkNotNullFromProvides throw instead of letting
    // null be injected.
    return Preconditions.checkNotNullFromProvides(instance.getUserDatabaseWrapper(context, country));
  }
}
