package com.zenberel.delivery.client.ui.orders.compose.blocks.payment;

import javax.inject.Provider;

public final class ComposeOrderPaymentFragmentInjector {
  /**
   * Only the provider is stored; no presenter is created during injection.
   */
  public static void injectPresenter(ComposeOrderPaymentFragment instance,
      Provider<ComposeOrderPaymentPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
