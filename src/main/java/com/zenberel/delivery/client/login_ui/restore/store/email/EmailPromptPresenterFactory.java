/*
 * Builds an EmailPromptPresenter for dependency injection by taking a LocalizedStrings, an
 * EmailPromptFragment and a Router from their providers and passing them to the module's
 * providePresenter. The instance form stores the module and the three providers. get() calls each
 * provider's get() on every request and hands the values to the static provideInstance.
 * provideInstance can also be called directly with ready values, and create is a static equivalent
 * of the constructor.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import com.github.terrakok.cicerone.Router;

public final class EmailPromptPresenterFactory implements Factory<EmailPromptPresenter> {
  private final EmailPromptPresenterProvider module;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<EmailPromptFragment> fragmentProvider;

  private final Provider<Router> routerProvider;

  public EmailPromptPresenterFactory(
      EmailPromptPresenterProvider module,
      Provider<LocalizedStrings> stringsProvider,
      Provider<EmailPromptFragment> fragmentProvider,
      Provider<Router> routerProvider
  ) {
    this.module = module;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EmailPromptPresenter get() {
    // Provider values are read in the order strings, fragment, router, which matches the parameter
    // order of providePresenter.
    return provideInstance(
        module, stringsProvider.get(), fragmentProvider.get(), routerProvider.get());
  }

  public static EmailPromptPresenterFactory create(
      EmailPromptPresenterProvider module,
      Provider<LocalizedStrings> stringsProvider,
      Provider<EmailPromptFragment> fragmentProvider,
      Provider<Router> routerProvider) {
    return new EmailPromptPresenterFactory(
        module, stringsProvider, fragmentProvider, routerProvider);
  }

  public static EmailPromptPresenter provideInstance(
      EmailPromptPresenterProvider module,
      LocalizedStrings strings,
      EmailPromptFragment fragment,
      Router router
  ) {
    // If providePresenter returns null, checkNotNullFromProvides throws instead of passing the
    // null on, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(
            strings, fragment, router));
  }
}
