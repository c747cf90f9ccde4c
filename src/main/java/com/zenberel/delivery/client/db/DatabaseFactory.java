/*
 * Dagger factory for the static AppDatabase: each get reads a Context and a Country from their
 * providers and passes them, with the module, to provideDatabase. That static method calls the
 * module's getStaticDatabaseWrapper and throws through checkNotNullFromProvides if it returns
 * null.
 */
package com.zenberel.delivery.client.db;

import android.content.Context;

import dagger.internal.Preconditions;

import database.AppDatabase;

import ru.mibetec.base.model.country.Country;

import javax.inject.Provider;

public final class DatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final DatabaseProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<Country> countryProvider;

  public DatabaseFactory(DatabaseProvider module, Provider<Context> contextProvider,
      Provider<Country> countryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public AppDatabase get() {
    // Both providers are read on every call; whether the same database comes back is up to the
    // module.
    return provideDatabase(module, contextProvider.get(), countryProvider.get());
  }

  public static DatabaseFactory create(DatabaseProvider module, Provider<Context> contextProvider,
      Provider<Country> countryProvider) {
    return new DatabaseFactory(module, contextProvider, countryProvider);
  }

  public static AppDatabase provideDatabase(DatabaseProvider instance, Context context,
      Country country) {
    return Preconditions.checkNotNullFromProvides(instance.getStaticDatabaseWrapper(context, country));
  }
}
