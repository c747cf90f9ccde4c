/*
 * Builds DeviceInfo by passing a Context and a DeviceIdProvider to
 * AppServicesModule.INSTANCE.provideDeviceInfo. The module is reached through its static INSTANCE,
 * so the factory stores only the two providers. get() resolves both providers on every call and
 * hands them to the static provideCompositeService.
 */
package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.DeviceIdProvider;
import app.device.DeviceInfo;
import javax.inject.Provider;

          public final class CompositeServiceFactory implements Factory<DeviceInfo> {

  private final Provider<Context> contextProvider;

  private final Provider<DeviceIdProvider> serviceProvider;


          
  public CompositeServiceFactory(Provider<Context> contextProvider, Provider<DeviceIdProvider> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static CompositeServiceFactory create(Provider<Context> contextProvider, Provider<DeviceIdProvider> serviceProvider) {
    return new CompositeServiceFactory (contextProvider, serviceProvider);
  }

  public static DeviceInfo provideCompositeService(Context context, DeviceIdProvider service) {
    // If provideDeviceInfo returns null, checkNotNullFromProvides throws rather than returning.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideDeviceInfo(context, service));
  }

  @Override
  public DeviceInfo get() {
    return provideCompositeService(
            contextProvider.get(), 
            serviceProvider.get());
  }
}
