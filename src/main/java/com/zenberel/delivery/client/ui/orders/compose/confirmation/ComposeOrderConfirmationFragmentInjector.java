/*
 * Assigns the presenter provider and the order intent provider into the confirmation fragment's
 * fields. The two setters are independent, and each overwrites its field whenever it is called.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import navigation.order.OrderIntentProvider;

import javax.inject.Provider;

public final class ComposeOrderConfirmationFragmentInjector {
  public static void injectPresenter(ComposeOrderConfirmationFragment instance,
      Provider<ComposeOrderConfirmationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectDetailOrderIntentFactory(ComposeOrderConfirmationFragment instance,
      OrderIntentProvider detailOrderIntentFactory) {
    instance.detailOrderIntentFactory = detailOrderIntentFactory;
  }
}
