package com.zenberel.delivery.client.payment_method_ui.select;

import ye.a_2;

public final class PaymentMethodSelectFragmentMembersInjector {
  /**
   * Stores the provider itself; no presenter is created during injection.
   */
  public static void injectPresenterProvider(PaymentMethodSelectFragment instance,
      a_2<PaymentMethodSelectPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
