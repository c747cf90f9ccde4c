/*
 * Produces a NewPasswordPromptPresenter for Dagger from localized strings, the prompt fragment and
 * an auth provider, all passed to NewPasswordPromptPresenterFactory.createPresenter. create and
 * the constructor only store the module and the providers. get() resolves the providers and goes
 * through newInstance, which also works with ready values and throws a NullPointerException if the
 * module returns null.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password;

import dagger.internal.Factory;

import ru.mibetec.client.model.auth.AuthProviderContract;

import app.localization.LocalizedStrings;
import javax.inject.Provider;

public final class NewPasswordPromptPresenterFactory_CreatePresenterFactory
    implements Factory<NewPasswordPromptPresenter> {
  private final NewPasswordPromptPresenterFactory factory;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * The fragment arrives through a provider, so the presenter receives whichever fragment instance
   * that provider returns when get() runs.
   */
  private final Provider<NewPasswordPromptFragment> fragmentProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  public NewPasswordPromptPresenterFactory_CreatePresenterFactory(
      NewPasswordPromptPresenterFactory factory,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NewPasswordPromptFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    this.factory = factory;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static NewPasswordPromptPresenterFactory_CreatePresenterFactory create(
      NewPasswordPromptPresenterFactory factory,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NewPasswordPromptFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    return new NewPasswordPromptPresenterFactory_CreatePresenterFactory(factory, stringsProvider, fragmentProvider, authProviderProvider);
  }

  public static NewPasswordPromptPresenter newInstance(
      NewPasswordPromptPresenterFactory instance, LocalizedStrings strings,
      NewPasswordPromptFragment fragment, AuthProviderContract authProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(strings, fragment, authProvider));
  }

  @Override
  public NewPasswordPromptPresenter get() {
    // No result is cached: each call fetches all three values anew and asks the module for another
    // presenter.
    return newInstance(factory, stringsProvider.get(), fragmentProvider.get(), authProviderProvider.get());
  }
}
