/*
 * Binds ErrorMessageMapper. Each get() asks the strings provider for the current LocalizedStrings
 * and passes it through the static provideAuthService to the module, keeping nothing beyond the
 * module and provider references.
 */
package ru.mibetec.client.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.ErrorMessageMapper;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Supplies the ErrorMessageMapper, built by AuthModule.provideErrorMessages from the
 * LocalizedStrings instance.
 */
public final class AuthServiceFactory implements Factory<ErrorMessageMapper> {
  private final AuthModule module;

  private final Provider<LocalizedStrings> stringsProvider;

  public AuthServiceFactory(AuthModule module,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
  }

  /**
   * create is equivalent to calling the constructor and resolves nothing.
   */
  public static AuthServiceFactory create(AuthModule module,
      Provider<LocalizedStrings> stringsProvider) {
    return new AuthServiceFactory(module, stringsProvider);
  }

  public static ErrorMessageMapper provideAuthService(AuthModule module, LocalizedStrings strings) {
    // A null mapper from the module triggers NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        module.provideErrorMessages(strings));
  }

  @Override
  public ErrorMessageMapper get() {
    return provideAuthService(module, stringsProvider.get());
  }
}
