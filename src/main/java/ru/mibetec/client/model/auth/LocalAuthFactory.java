package ru.mibetec.client.model.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.AppDatabase;

import ru.mibetec.client.model.auth.local.UserDao;

import ye.a_2;

/**
 * Supplies UserDao from AuthModule, given the AppDatabase.
 */
public final class LocalAuthFactory implements Factory<UserDao> {
  private final AuthModule module;

  private final a_2<AppDatabase> storageProvider;

  public LocalAuthFactory(AuthModule module, a_2<AppDatabase> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static LocalAuthFactory create(AuthModule module,
      a_2<AppDatabase> storageProvider) {
    return new LocalAuthFactory(module, storageProvider);
  }

  public static UserDao provideLocalAuth(AuthModule instance, AppDatabase storage) {
    return Preconditions.e(instance.provideUserDao(storage));
  }

  @Override
  public UserDao get() {
    // The database is resolved on every get(), and the module is asked for the DAO each time.
    return provideLocalAuth(module, storageProvider.get());
  }
}
