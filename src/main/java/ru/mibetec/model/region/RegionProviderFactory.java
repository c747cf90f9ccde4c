/*
 * Exposes a RegionProvider as the TimeZoneProvider binding by passing it to
 * RegionsProviderFactory.asProvider. get() first resolves the RegionProvider from its provider,
 * then hands it to the module. Each call repeats both steps, and nothing is cached in this class.
 */
package ru.mibetec.model.region;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.timezone.TimeZoneProvider;

public final class RegionProviderFactory implements Factory<TimeZoneProvider> {
  private final RegionsProviderFactory module;

  private final Provider<RegionProvider> regionRepositoryProvider;

  public RegionProviderFactory(RegionsProviderFactory module,
      Provider<RegionProvider> regionRepositoryProvider) {
    this.module = module;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public TimeZoneProvider get() {
    return proxyProvideTimeZoneProvider(module, regionRepositoryProvider.get());
  }

  public static RegionProviderFactory create(RegionsProviderFactory module,
      Provider<RegionProvider> regionRepositoryProvider) {
    return new RegionProviderFactory(module, regionRepositoryProvider);
  }

  public static TimeZoneProvider proxyProvideTimeZoneProvider(RegionsProviderFactory instance,
      RegionProvider regionRepository) {
    // If asProvider returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.asProvider(regionRepository));
  }
}
