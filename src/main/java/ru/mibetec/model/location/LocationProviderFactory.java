/*
 * Supplies a CurrentLocationSource to Dagger by asking LocationModule to build one from an Android
 * Context. The Context is pulled from its provider on each get() call. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException instead of handing the null on.
 */
package ru.mibetec.model.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<CurrentLocationSource> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationProviderFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentLocationSource get() {
    return proxyProvideLocation(module, contextProvider.get());
  }

  public static LocationProviderFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationProviderFactory(module, contextProvider);
  }

  public static CurrentLocationSource proxyProvideLocation(LocationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocationSource(context));
  }
}
