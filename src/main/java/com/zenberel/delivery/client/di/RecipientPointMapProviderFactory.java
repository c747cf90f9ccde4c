/*
 * Supplies the recipient-point map ScreenFactoryContract from the held module on each get call.
 * This type comes from recipient_point_detail.map and is a different type from the order-detail
 * map contract with the same simple name.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.recipient_point_detail.map.ScreenFactoryContract;
import dagger.internal.Preconditions;

public final class RecipientPointMapProviderFactory implements dagger.internal.Factory<ScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public RecipientPointMapProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  public static RecipientPointMapProviderFactory create(ScreenFactoriesModule component) {
    return new RecipientPointMapProviderFactory(component);
  }

  /**
   * Calls provideRecipientPointMapScreen on the module, and checkNotNullFromProvides throws if it
   * returns null.
   */
  public static ScreenFactoryContract provideRecipientPointMap(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientPointMapScreen());
  }

  @Override
  public ScreenFactoryContract get() {
    return provideRecipientPointMap(component);
  }
}
