/*
 * Produces a DeviceIdProvider by passing a Context to
 * AppServicesModule.INSTANCE.provideDeviceIdProvider. Only the Context provider is stored, and
 * each get() resolves it again without caching the result.
 */
package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.DeviceIdProvider;
import javax.inject.Provider;

          public final class ContextServiceFactory implements Factory<DeviceIdProvider> {

  private final Provider<Context> contextProvider;


          
  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory (contextProvider);
  }

  public static DeviceIdProvider provideContextService(Context context) {
    // The output is the DeviceIdProvider type that CompositeServiceFactory consumes. A null result
    // throws here.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideDeviceIdProvider(context));
  }

  @Override
  public DeviceIdProvider get() {
    return provideContextService(
            contextProvider.get());
  }
}
