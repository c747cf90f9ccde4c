package com.zenberel.delivery.client.order_list_ui.page;

import navigation.order.OrderIntentProvider;

import javax.inject.Provider;

public final class OrdersPageFragmentMembersInjector {
  /**
   * The router argument is stored in detailOrderIntentFactory; the names differ but the type
   * matches.
   */
  public static void injectRouter(OrdersPageFragment instance, OrderIntentProvider router) {
    instance.detailOrderIntentFactory = router;
  }

  public static void injectPresenterProvider(OrdersPageFragment instance,
      Provider<OrdersPagePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
