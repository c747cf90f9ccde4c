/*
 * Lets OrderMenuFragmentV2 be member-injected. Its Factory creates an injector for one fragment
 * instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.menu.OrderMenuFragmentV2;

import dagger.android.AndroidInjector;

public interface OrderMenuComponent extends AndroidInjector<OrderMenuFragmentV2> {
  interface Factory extends AndroidInjector.Factory<OrderMenuFragmentV2> {}
}
