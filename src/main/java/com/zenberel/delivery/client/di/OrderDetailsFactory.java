/*
 * Dagger factory for the order details ScreenFactoryContract: each get calls the static
 * provideOrderDetailsScreen with the stored module, which in turn calls the module's method of the
 * same name. A null return fails at checkNotNullFromProvides, and nothing is cached between calls.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.details.ScreenFactoryContract;

import dagger.internal.Preconditions;

public final class OrderDetailsFactory implements dagger.internal.Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public OrderDetailsFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public ScreenFactoryContract get() {
    return provideOrderDetailsScreen(component);
  }

  public static OrderDetailsFactory create(ScreenFactoriesModule component) {
    return new OrderDetailsFactory(component);
  }

  public static ScreenFactoryContract provideOrderDetailsScreen(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailsScreen());
  }
}
