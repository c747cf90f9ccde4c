package com.zenberel.delivery.client.di;

import callbacks.RecipientPointsPageCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state. Each get() calls the companion's provideClock again.
 */
public final class ProvidedServiceFactory2 implements Factory<RecipientPointsPageCallbacks> {
  public static RecipientPointsPageCallbacks provideService() {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideClock());
  }

  @Override
  public RecipientPointsPageCallbacks get() {
    return provideService();
  }
}
