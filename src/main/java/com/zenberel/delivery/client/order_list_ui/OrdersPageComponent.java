/*
 * Lets OrdersPageFragment be member-injected. Its Factory creates an injector for one fragment
 * instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment;

import dagger.android.AndroidInjector;

public interface OrdersPageComponent extends AndroidInjector<OrdersPageFragment> {
  interface Factory extends AndroidInjector.Factory<OrdersPageFragment> {}
}
