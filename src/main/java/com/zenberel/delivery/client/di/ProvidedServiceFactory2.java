package com.zenberel.delivery.client.di;

import clock.ProvidedService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state. Each get() calls the companion's provideClock again.
 */
public final class ProvidedServiceFactory2 implements Factory<ProvidedService> {
  public static ProvidedService provideService() {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.Companion.provideClock());
  }

  @Override
  public ProvidedService get() {
    return provideService();
  }
}
