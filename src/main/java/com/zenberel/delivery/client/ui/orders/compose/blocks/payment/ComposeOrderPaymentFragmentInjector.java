/*
 * Writes the given Provider directly into the payment fragment's presenterProvider field; a later
 * call replaces it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment;

import javax.inject.Provider;

public final class ComposeOrderPaymentFragmentInjector {
  public static void injectPresenterProvider(ComposeOrderPaymentFragment instance,
      Provider<ComposeOrderPaymentPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
