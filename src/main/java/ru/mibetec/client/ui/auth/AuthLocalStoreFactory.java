/*
 * Binds the user profile store through AuthModule. get() reads a Context from its provider on
 * every call and passes it through the static provideAuthLocalStore, which callers that already
 * hold a Context can use directly.
 */
package ru.mibetec.client.ui.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.local.UserProfileStore;

import javax.inject.Provider;

/**
 * Supplies the UserProfileStore from AuthModule.provideRegistrationStorage using the injected
 * Context.
 */
public final class AuthLocalStoreFactory implements Factory<UserProfileStore> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthLocalStoreFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AuthLocalStoreFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthLocalStoreFactory(module, contextProvider);
  }

  public static UserProfileStore provideAuthLocalStore(AuthModule module, Context context) {
    // Rejects a null store from the module with NullPointerException rather than handing it to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideRegistrationStorage(context));
  }

  @Override
  public UserProfileStore get() {
    return provideAuthLocalStore(module, contextProvider.get());
  }
}
