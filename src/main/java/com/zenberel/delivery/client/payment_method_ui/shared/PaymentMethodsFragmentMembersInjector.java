package com.zenberel.delivery.client.payment_method_ui.shared;

import ye.a_2;

public final class PaymentMethodsFragmentMembersInjector {
  /**
   * Stores the provider itself; no presenter is created during injection.
   */
  public static void injectPresenterProvider(PaymentMethodsFragment instance,
      a_2<PaymentMethodsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
