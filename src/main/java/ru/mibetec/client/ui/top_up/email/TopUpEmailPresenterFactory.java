package ru.mibetec.client.ui.top_up.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.auth.AuthProviderContract;

import ye.a_2;

/**
 * Dagger binding that builds a TopUpEmailPresenter through the module's createPresenter on every
 * get(); this class keeps no presenter of its own.
 */
public final class TopUpEmailPresenterFactory implements Factory<TopUpEmailPresenter> {
  private final TopUpEmailPresenterProvider module;
  private final a_2<TopUpEmailFragment> fragmentProvider;
  private final a_2<LocalizedStrings> stringsProvider;
  private final a_2<AuthProviderContract> authProviderContractProvider;

  public TopUpEmailPresenterFactory(
      TopUpEmailPresenterProvider module,
      a_2<TopUpEmailFragment> fragmentProvider,
      a_2<LocalizedStrings> stringsProvider,
      a_2<AuthProviderContract> authProviderContractProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.authProviderContractProvider = authProviderContractProvider;
  }

  @Override
  public TopUpEmailPresenter get() {
    // The fragment, strings and auth contract are fetched from their a_2 each time get() runs, not
    // once when the factory is built.
    return provideTopUpEmailPresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.authProviderContractProvider.get());
  }

  public static TopUpEmailPresenterFactory create(TopUpEmailPresenterProvider module, a_2<TopUpEmailFragment> fragmentProvider, a_2<LocalizedStrings> stringsProvider, a_2<AuthProviderContract> authProviderContractProvider) {
    return new TopUpEmailPresenterFactory(module, fragmentProvider, stringsProvider, authProviderContractProvider);
  }

  /**
   * Static, so the presenter can be built from a module and plain values without a factory
   * instance.
   */
  public static TopUpEmailPresenter provideTopUpEmailPresenter(TopUpEmailPresenterProvider module, TopUpEmailFragment fragment, LocalizedStrings strings, AuthProviderContract authProviderContract) {
    return Preconditions.e(module.createPresenter(fragment, strings, authProviderContract));
  }
}
