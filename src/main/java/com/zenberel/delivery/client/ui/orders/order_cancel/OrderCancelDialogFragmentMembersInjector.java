/*
 * Gives the fragment its presenter provider, so each presenter is built by the provider when asked
 * for.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel;

public final class OrderCancelDialogFragmentMembersInjector {
  public static void injectPresenter(
      OrderCancelDialogFragment instance, javax.inject.Provider<OrderCancelPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
