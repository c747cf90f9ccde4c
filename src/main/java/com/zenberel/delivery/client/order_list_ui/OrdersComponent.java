/*
 * Member-injects OrdersFragment. The Factory makes an injector for each fragment instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import dagger.android.AndroidInjector;

public interface OrdersComponent extends AndroidInjector<OrdersFragment> {
  interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
}
