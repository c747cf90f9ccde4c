/*
 * Builds a TopUpPaymentPresenter. get() pulls a TopUpWebPaymentFragment and localized strings from
 * their providers and passes them, with the held module, to the static
 * provideTopUpPaymentPresenter. That method delegates to the module's createPresenter.
 */
package ru.mibetec.client.ui.top_up.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class TopUpPaymentPresenterFactory_CreatePresenterFactory implements Factory<TopUpPaymentPresenter> {
  private final TopUpPaymentPresenterFactory module;
  private final Provider<TopUpWebPaymentFragment> fragmentProvider;
  private final Provider<LocalizedStrings> stringsProvider;

  public TopUpPaymentPresenterFactory_CreatePresenterFactory(
      TopUpPaymentPresenterFactory module,
      Provider<TopUpWebPaymentFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public TopUpPaymentPresenter get() {
    // The fragment and strings are fetched from their Provider on each get(), not at construction.
    return provideTopUpPaymentPresenter(this.module, this.fragmentProvider.get(), this.stringsProvider.get());
  }

  /**
   * Makes a new factory on each call; the module and the providers are stored as given.
   */
  public static TopUpPaymentPresenterFactory_CreatePresenterFactory create(TopUpPaymentPresenterFactory module, Provider<TopUpWebPaymentFragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider) {
    return new TopUpPaymentPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
   * get() never returns null. Being static, this can be called without a factory instance.
   */
  public static TopUpPaymentPresenter provideTopUpPaymentPresenter(TopUpPaymentPresenterFactory module, TopUpWebPaymentFragment fragment, LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings));
  }
}
