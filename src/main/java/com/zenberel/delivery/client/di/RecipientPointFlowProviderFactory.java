/*
 * Supplies the recipient-point detail flow screen factory by delegating each get call to the
 * ScreenFactoriesModule fixed at construction. No instance is cached, so repeated calls return
 * whatever the module gives each time.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowScreenFactory;
import dagger.internal.Preconditions;

public final class RecipientPointFlowProviderFactory implements dagger.internal.Factory<DetailRecipientPointFlowScreenFactory> {
  private final ScreenFactoriesModule component;

  public RecipientPointFlowProviderFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  public static RecipientPointFlowProviderFactory create(ScreenFactoriesModule component) {
    return new RecipientPointFlowProviderFactory(component);
  }

  /**
   * Calls provideRecipientPointFlowScreen on the given module, and checkNotNullFromProvides throws
   * on a null result instead of returning it.
   */
  public static DetailRecipientPointFlowScreenFactory provideRecipientPointFlow(
      ScreenFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientPointFlowScreen());
  }

  @Override
  public DetailRecipientPointFlowScreenFactory get() {
    return provideRecipientPointFlow(component);
  }
}
