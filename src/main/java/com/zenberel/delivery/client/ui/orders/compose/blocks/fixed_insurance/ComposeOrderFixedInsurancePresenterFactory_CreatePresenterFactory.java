/*
 * Dagger factory that builds ComposeOrderFixedInsurancePresenter objects. The constructor or
 * create only stores the module and three providers. Each get() resolves the form,
 * LocalizedStrings and CurrencyFormatProvider, then providePresenter hands them to the module's
 * createPresenter and rejects a null result. No presenter or resolved value is kept between calls.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import currency.CurrencyFormatProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * Creates the fixed insurance presenter through the module's createPresenter each time get() is
 * called.
 */
public final class ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderFixedInsurancePresenter> {
  /**
   * Held directly rather than behind a Provider, so every get() builds through the same module
   * object.
   */
  private final ComposeOrderFixedInsurancePresenterFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> sourceProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  /**
   * Only stores its arguments, and no provider is queried here. The order must match create, which
   * forwards its arguments positionally.
   */
  public ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory(
      ComposeOrderFixedInsurancePresenterFactory module, Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> sourceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.sourceProvider = sourceProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public ComposeOrderFixedInsurancePresenter get() {
    // Order follows providePresenter: form, LocalizedStrings, then the currency format provider.
    // All three are fetched anew on each call.
    return providePresenter(module, formProvider.get(), sourceProvider.get(), currencyFormatProvider.get());
  }

  public static ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory create(
      ComposeOrderFixedInsurancePresenterFactory module, Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> sourceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new ComposeOrderFixedInsurancePresenterFactory_CreatePresenterFactory(module, formProvider, sourceProvider, currencyFormatProvider);
  }

  /**
   * The parameter named insuranceFormatProvider receives the CurrencyFormatProvider that get()
   * takes from currencyFormatProvider. If createPresenter returns null, checkNotNullFromProvides
   * throws a NullPointerException instead of returning it.
   */
  public static ComposeOrderFixedInsurancePresenter providePresenter(
      ComposeOrderFixedInsurancePresenterFactory instance, ComposeOrderForm form,
      LocalizedStrings source, CurrencyFormatProvider insuranceFormatProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(form, source, insuranceFormatProvider));
  }
}
