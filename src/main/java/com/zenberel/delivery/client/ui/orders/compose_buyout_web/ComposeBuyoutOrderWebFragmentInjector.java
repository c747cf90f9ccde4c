/*
 * Static helpers that write a presenter Provider and an OrderIntentProvider into package-visible
 * fields of a ComposeBuyoutOrderWebFragment. Each call overwrites its field without checks, so
 * they can run in any order, but both must run before the fragment reads those fields.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web;

import navigation.order.OrderIntentProvider;

public final class ComposeBuyoutOrderWebFragmentInjector {
  /**
   * Stores the Provider rather than a presenter instance, so the fragment can call get() when it
   * needs one.
   */
  public static void injectPresenterProvider(final ComposeBuyoutOrderWebFragment fragment,
      final javax.inject.Provider<ComposeBuyoutOrderWebPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }

  public static void injectDetailOrderIntentFactory(final ComposeBuyoutOrderWebFragment fragment,
      final OrderIntentProvider detailOrderIntentFactory) {
    fragment.detailOrderIntentFactory = detailOrderIntentFactory;
  }
}
