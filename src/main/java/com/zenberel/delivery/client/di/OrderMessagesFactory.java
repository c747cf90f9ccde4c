/*
 * Dagger factory for OrderMessagesV2ScreenFactory: get passes the stored ScreenFactoriesModule to
 * the static provideOrderMessagesPresenter, which calls provideOrderMessagesScreen and throws if
 * that yields null.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.messages.OrderMessagesV2ScreenFactory;

import dagger.internal.Preconditions;

public final class OrderMessagesFactory
    implements dagger.internal.Factory<OrderMessagesV2ScreenFactory> {
  private final ScreenFactoriesModule component;

  public OrderMessagesFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public OrderMessagesV2ScreenFactory get() {
    // No instance is kept here, so each injection gets whatever the module returns on that call.
    return provideOrderMessagesPresenter(component);
  }

  public static OrderMessagesFactory create(ScreenFactoriesModule component) {
    return new OrderMessagesFactory(component);
  }

  public static OrderMessagesV2ScreenFactory provideOrderMessagesPresenter(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderMessagesScreen());
  }
}
