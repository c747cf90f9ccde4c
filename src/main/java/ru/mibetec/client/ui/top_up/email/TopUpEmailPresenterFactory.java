/*
 * Builds a TopUpEmailPresenter for dependency injection. get() pulls the fragment, the localized
 * strings and the auth contract from their providers. It hands them, with the module object, to
 * the static provideTopUpEmailPresenter, which calls the module's createPresenter. The module is
 * held directly rather than through a Provider, so the same instance serves every call.
 */
package ru.mibetec.client.ui.top_up.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.auth.AuthProviderContract;

import javax.inject.Provider;

public final class TopUpEmailPresenterFactory implements Factory<TopUpEmailPresenter> {
  private final TopUpEmailPresenterProvider module;
  private final Provider<TopUpEmailFragment> fragmentProvider;
  private final Provider<LocalizedStrings> stringsProvider;
  private final Provider<AuthProviderContract> authProviderContractProvider;

  public TopUpEmailPresenterFactory(
      TopUpEmailPresenterProvider module,
      Provider<TopUpEmailFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AuthProviderContract> authProviderContractProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.authProviderContractProvider = authProviderContractProvider;
  }

  @Override
  public TopUpEmailPresenter get() {
    // The fragment, strings and auth contract are fetched from their Provider each time get() runs, not
    // once when the factory is built.
    return provideTopUpEmailPresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.authProviderContractProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing, so two calls give two independent
   * factories over the same providers.
   */
  public static TopUpEmailPresenterFactory create(TopUpEmailPresenterProvider module, Provider<TopUpEmailFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<AuthProviderContract> authProviderContractProvider) {
    return new TopUpEmailPresenterFactory(module, fragmentProvider, stringsProvider, authProviderContractProvider);
  }

  /**
   * Being static, this can build a presenter without a factory instance when the four values are
   * already at hand. checkNotNullFromProvides throws a NullPointerException if createPresenter
   * returns null, so a null presenter never reaches the caller.
   */
  public static TopUpEmailPresenter provideTopUpEmailPresenter(TopUpEmailPresenterProvider module, TopUpEmailFragment fragment, LocalizedStrings strings, AuthProviderContract authProviderContract) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings, authProviderContract));
  }
}
