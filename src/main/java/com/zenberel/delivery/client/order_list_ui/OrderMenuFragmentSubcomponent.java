/*
 * Declares a dagger.android injector for OrderMenuFragmentV2, whose Builder creates that injector
 * from a fragment instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2;

import dagger.android.AndroidInjector;

public interface OrderMenuFragmentSubcomponent extends AndroidInjector<OrderMenuFragmentV2> {
    public interface Builder extends AndroidInjector.Factory<OrderMenuFragmentV2> {}
}
