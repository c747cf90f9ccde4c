/*
 * Static setter that stores a presenter Provider in a PaymentMethodsFragment's presenterProvider
 * field, so the fragment calls get when it needs a presenter.
 */
package com.zenberel.delivery.client.payment_method_ui.shared;

import javax.inject.Provider;

public final class PaymentMethodsFragmentMembersInjector {
  public static void injectPresenterProvider(PaymentMethodsFragment instance,
      Provider<PaymentMethodsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
