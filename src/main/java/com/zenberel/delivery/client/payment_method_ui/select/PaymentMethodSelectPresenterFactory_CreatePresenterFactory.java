/*
 * Supplies PaymentMethodSelectPresenter instances by resolving the fragment and LocalizedStrings
 * Providers and passing both, with the module, to the module's createPresenter. The Providers are
 * stored at construction and queried only inside get, once each per call. A null from
 * createPresenter makes checkNotNullFromProvides throw instead of returning it.
 */
package com.zenberel.delivery.client.payment_method_ui.select;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodSelectPresenterFactory_CreatePresenterFactory implements Factory<PaymentMethodSelectPresenter> {
  private final PaymentMethodSelectPresenterFactory module;

  private final Provider<PaymentMethodSelectFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public PaymentMethodSelectPresenterFactory_CreatePresenterFactory(PaymentMethodSelectPresenterFactory module,
      Provider<PaymentMethodSelectFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PaymentMethodSelectPresenter get() {
    // The fragment is resolved before the strings, and both go through proxyPresenter, so this
    // path and direct static callers share the same null check.
    return proxyPresenter(module, fragmentProvider.get(), stringsProvider.get());
  }

  public static PaymentMethodSelectPresenterFactory_CreatePresenterFactory create(
      PaymentMethodSelectPresenterFactory module,
      Provider<PaymentMethodSelectFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider) {
    // Same as calling the constructor; the three arguments are stored unchanged.
    return new PaymentMethodSelectPresenterFactory_CreatePresenterFactory(module, fragmentProvider, stringsProvider);
  }

  public static PaymentMethodSelectPresenter proxyPresenter(
      PaymentMethodSelectPresenterFactory module, PaymentMethodSelectFragment fragment,
      LocalizedStrings strings) {
    // Argument order must match createPresenter: fragment first, then strings.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings));
  }
}
