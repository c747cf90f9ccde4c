/*
 * Dagger factory for the recipient point detail FullscreenScreenFactoryContract: get forwards the
 * stored ScreenFactoriesModule to the static provideRecipientPointDetailScreen.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenScreenFactoryContract;

import dagger.internal.Preconditions;

public final class RecipientPointDetailFactory implements dagger.internal.Factory<FullscreenScreenFactoryContract> {
  private final ScreenFactoriesModule component;

  public RecipientPointDetailFactory(ScreenFactoriesModule component) {
    this.component = component;
  }

  @Override
  public FullscreenScreenFactoryContract get() {
    return provideRecipientPointDetailScreen(component);
  }

  public static RecipientPointDetailFactory create(ScreenFactoriesModule component) {
    return new RecipientPointDetailFactory(component);
  }

  public static FullscreenScreenFactoryContract provideRecipientPointDetailScreen(
      ScreenFactoriesModule instance) {
    // The module's provideRecipientPointDetailScreen is called on every get, and a null return
    // makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientPointDetailScreen());
  }
}
