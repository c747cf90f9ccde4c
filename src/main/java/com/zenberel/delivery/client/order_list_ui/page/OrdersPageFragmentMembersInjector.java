/*
 * Static setters that write an OrderIntentProvider and a presenter Provider straight into two
 * fields of an OrdersPageFragment, one field per method.
 */
package com.zenberel.delivery.client.order_list_ui.page;

import navigation.order.OrderIntentProvider;

import javax.inject.Provider;

public final class OrdersPageFragmentMembersInjector {
  public static void injectDetailOrderIntentFactory(OrdersPageFragment instance, OrderIntentProvider detailOrderIntentFactory) {
    instance.detailOrderIntentFactory = detailOrderIntentFactory;
  }

  public static void injectPresenterProvider(OrdersPageFragment instance,
      Provider<OrdersPagePresenter> presenterProvider) {
    // The Provider itself is stored, not a presenter, so the fragment decides when and how often
    // get is called.
    instance.presenterProvider = presenterProvider;
  }
}
