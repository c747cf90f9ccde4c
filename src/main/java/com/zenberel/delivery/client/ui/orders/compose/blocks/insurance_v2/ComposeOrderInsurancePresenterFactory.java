/*
 * Builds an insurance presenter on demand. The constructor or create stores a module and four
 * providers, and each get() takes one fresh value from every provider and passes them, with the
 * module, to proxyProvidePresenter. That static method calls the module's createPresenter and
 * passes the result through Preconditions.checkNotNullFromProvides, so a null presenter fails when
 * it is built rather than later in the fragment. The providers, not this class, decide whether the
 * fragment, form, strings and currency formatter are shared between presenters.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeOrderInsurancePresenterFactory implements Factory<ComposeOrderInsurancePresenterV2> {
  /**
   * Held as an instance rather than a Provider, so every get() calls createPresenter on the same
   * object.
   */
  private final InsurancePresenterFactory module;

  private final Provider<ComposeOrderInsuranceFragmentV2> fragmentProvider;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<CurrencyFormatProvider> helperProvider;

  public ComposeOrderInsurancePresenterFactory(InsurancePresenterFactory module,
      Provider<ComposeOrderInsuranceFragmentV2> fragmentProvider,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider,
      Provider<CurrencyFormatProvider> helperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ComposeOrderInsurancePresenterV2 get() {
    // Arguments go to createPresenter by position: stringsProvider supplies the
    // LocalizedStrings and helperProvider the CurrencyFormatProvider, so reordering either list
    // breaks the call.
    return proxyProvidePresenter(module, fragmentProvider.get(), formProvider.get(), stringsProvider.get(), helperProvider.get());
  }

  /**
   * Static so callers that already hold the five values can build a presenter without a factory
   * instance; a null from createPresenter makes it throw NullPointerException.
   */
  public static ComposeOrderInsurancePresenterV2 proxyProvidePresenter(InsurancePresenterFactory instance, ComposeOrderInsuranceFragmentV2 fragment, ComposeOrderForm form, LocalizedStrings strings, CurrencyFormatProvider currencyFormatProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter( fragment, form, strings, currencyFormatProvider));
  }

  /**
   * Same effect as the constructor; no argument is checked for null here, so a null provider only
   * fails when get() runs.
   */
  public static ComposeOrderInsurancePresenterFactory create(InsurancePresenterFactory module,
      Provider<ComposeOrderInsuranceFragmentV2> fragmentProvider,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider,
      Provider<CurrencyFormatProvider> helperProvider) {
    return new ComposeOrderInsurancePresenterFactory(module, fragmentProvider, formProvider, stringsProvider, helperProvider);
  }
}
