/*
 * Static setter that assigns a presenter Provider to a PaymentMethodSelectFragment's
 * presenterProvider field, leaving the fragment to decide when get is called.
 */
package com.zenberel.delivery.client.payment_method_ui.select;

import javax.inject.Provider;

public final class PaymentMethodSelectFragmentMembersInjector {
  public static void injectPresenterProvider(PaymentMethodSelectFragment instance,
      Provider<PaymentMethodSelectPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
