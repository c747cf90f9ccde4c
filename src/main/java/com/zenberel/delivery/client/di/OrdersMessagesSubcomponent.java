/*
 * Dagger Android injector for OrderMessagesFragment; its Builder creates an injector for a given
 * fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;

import dagger.android.AndroidInjector;

public interface OrdersMessagesSubcomponent extends AndroidInjector<OrderMessagesFragment> {
  interface Builder extends AndroidInjector.Factory<OrderMessagesFragment> {}
}
