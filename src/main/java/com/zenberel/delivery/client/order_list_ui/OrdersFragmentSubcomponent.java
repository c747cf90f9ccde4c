/*
 * dagger.android injector for OrdersFragment; its Builder creates the injector from a fragment.
 */
package com.zenberel.delivery.client.order_list_ui;

import dagger.android.AndroidInjector;

public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    public interface Builder extends AndroidInjector.Factory<OrdersFragment> {}
}
