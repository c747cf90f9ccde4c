/*
 * Supplies a UserDao. On each get() it takes the UserDatabase from its provider and passes it to
 * AuthModule.provideUserDao, rejecting a null result.
 */
package ru.mibetec.client.model.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.UserDatabase;

import ru.mibetec.client.model.auth.local.UserDao;

import javax.inject.Provider;

/**
 * Supplies UserDao from AuthModule, given the UserDatabase.
 */
public final class LocalAuthFactory implements Factory<UserDao> {
  private final AuthModule module;

  private final Provider<UserDatabase> storageProvider;

  /**
   * The database is held as a provider, so it is not resolved until a UserDao is actually
   * requested.
   */
  public LocalAuthFactory(AuthModule module, Provider<UserDatabase> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static LocalAuthFactory create(AuthModule module,
      Provider<UserDatabase> storageProvider) {
    return new LocalAuthFactory(module, storageProvider);
  }

  /**
   * checkNotNullFromProvides throws when provideUserDao returns null, so get() never yields a null
   * DAO.
   */
  public static UserDao provideLocalAuth(AuthModule instance, UserDatabase storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(storage));
  }

  @Override
  public UserDao get() {
    return provideLocalAuth(module, storageProvider.get());
  }
}
