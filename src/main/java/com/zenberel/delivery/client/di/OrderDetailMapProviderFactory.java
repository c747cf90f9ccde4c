/*
 * Supplies the order-detail map ScreenFactoryContract from the held module on every get call. This
 * contract type comes from the orders.detailv2.map package, not the recipient-point one with the
 * same simple name.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.map.ScreenFactoryContract;
import dagger.internal.Preconditions;

public final class OrderDetailMapProviderFactory implements dagger.internal.Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public OrderDetailMapProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  public static OrderDetailMapProviderFactory create(ScreenFactoriesModule component) {
    return new OrderDetailMapProviderFactory(component);
  }

  /**
   * Calls provideOrderMapScreen on the module, and checkNotNullFromProvides turns a null result
   * into an exception.
   */
  public static ScreenFactoryContract provideOrderDetailMap(ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderMapScreen());
  }

  @Override
  public ScreenFactoryContract get() {
    return provideOrderDetailMap(component);
  }
}
