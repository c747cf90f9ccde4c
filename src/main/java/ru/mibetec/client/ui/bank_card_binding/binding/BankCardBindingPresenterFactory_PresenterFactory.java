/*
 * Lets Dagger build BankCardBindingPresenter on demand. get() reads the web fragment and
 * LocalizedStrings from their providers each time, and the static providePresenter passes them to
 * the module; the constructor and create only store the references.
 */
package ru.mibetec.client.ui.bank_card_binding.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Supplies BankCardBindingPresenter by passing the web fragment and LocalizedStrings to the
 * module's presenter().
 */
public final class BankCardBindingPresenterFactory_PresenterFactory implements Factory<BankCardBindingPresenter> {
  private final BankCardBindingPresenterFactory module;

  private final Provider<BankCardBindingWebFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public BankCardBindingPresenterFactory_PresenterFactory(BankCardBindingPresenterFactory module,
      Provider<BankCardBindingWebFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
  }

  public static BankCardBindingPresenterFactory_PresenterFactory create(
      BankCardBindingPresenterFactory module,
      Provider<BankCardBindingWebFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    return new BankCardBindingPresenterFactory_PresenterFactory(module, fragmentProvider, stringsProvider);
  }

  public static BankCardBindingPresenter providePresenter(
      BankCardBindingPresenterFactory module, BankCardBindingWebFragment fragment,
      LocalizedStrings strings) {
    // NullPointerException is thrown here if presenter() returns null, so no null presenter
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(
        module.presenter(fragment, strings));
  }

  @Override
  public BankCardBindingPresenter get() {
    // The fragment provider is called before the strings provider; if it throws, the strings
    // provider is not called and no presenter is built.
    return providePresenter(module, fragmentProvider.get(), stringsProvider.get());
  }
}
