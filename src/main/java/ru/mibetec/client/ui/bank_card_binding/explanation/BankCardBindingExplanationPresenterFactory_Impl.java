/*
 * Builds a BankCardBindingExplanationPresenter for Dagger. The instance holds the module and two
 * providers, and get pulls the fragment and a LocalizedStrings from them and passes both to
 * module.createPresenter through the static providePresenter. The static create and
 * providePresenter let callers build the factory, or a presenter from values already in hand,
 * without an instance.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class BankCardBindingExplanationPresenterFactory_Impl implements Factory<BankCardBindingExplanationPresenter> {
  private final BankCardBindingExplanationPresenterFactory module;

  private final Provider<BankCardBindingExplanationFragment> fragmentProvider;

  /**
   * Supplies the LocalizedStrings that get passes as the strings argument of createPresenter.
   */
  private final Provider<LocalizedStrings> routerProvider;

  public BankCardBindingExplanationPresenterFactory_Impl(BankCardBindingExplanationPresenterFactory module,
      Provider<BankCardBindingExplanationFragment> fragmentProvider,
      Provider<LocalizedStrings> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
  }

  public static BankCardBindingExplanationPresenterFactory_Impl create(BankCardBindingExplanationPresenterFactory module,
      Provider<BankCardBindingExplanationFragment> fragmentProvider,
      Provider<LocalizedStrings> routerProvider) {
    return new BankCardBindingExplanationPresenterFactory_Impl(module, fragmentProvider, routerProvider);
  }

  public static BankCardBindingExplanationPresenter providePresenter(BankCardBindingExplanationPresenterFactory module,
      BankCardBindingExplanationFragment fragment, LocalizedStrings strings) {
    // checkNotNullFromProvides throws NullPointerException if createPresenter returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings));
  }

  @Override
  public BankCardBindingExplanationPresenter get() {
    // Each call reads both providers again, fragment first, and calls createPresenter again, so
    // this factory itself caches nothing.
    return providePresenter(module, fragmentProvider.get(), routerProvider.get());
  }
}
