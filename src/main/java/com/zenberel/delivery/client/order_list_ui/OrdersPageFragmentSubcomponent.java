/*
 * Declares a dagger.android injector for OrdersPageFragment, whose Builder creates that injector
 * from a fragment instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.page.OrdersPageFragment;

import dagger.android.AndroidInjector;

public interface OrdersPageFragmentSubcomponent extends AndroidInjector<OrdersPageFragment> {
    public interface Builder extends AndroidInjector.Factory<OrdersPageFragment> {}
}
