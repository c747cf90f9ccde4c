/*
 * Supplies a DetailOrderScreenFactory by calling the ScreenFactoriesModule's
 * provideOrderFlowScreen on every get call; the module method's name differs from this factory's
 * name, and nothing is cached here.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderScreenFactory;
import dagger.internal.Preconditions;

public final class OrderDetailFlowProviderFactory implements dagger.internal.Factory<DetailOrderScreenFactory> {
  private final ScreenFactoriesModule component;

  public OrderDetailFlowProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  public static OrderDetailFlowProviderFactory create(ScreenFactoriesModule component) {
    return new OrderDetailFlowProviderFactory(component);
  }

  /**
   * Can be used without a factory instance; checkNotNullFromProvides throws if
   * provideOrderFlowScreen returns null.
   */
  public static DetailOrderScreenFactory provideOrderDetailFlow(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderFlowScreen());
  }

  @Override
  public DetailOrderScreenFactory get() {
    return provideOrderDetailFlow(component);
  }
}
