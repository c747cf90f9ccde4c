/*
 * Creates the RegionProvider binding from five collaborators: the network ApiProvider, the
 * AppDatabase, a RawTextReader, an Android Context and a Clock. get() resolves all five providers
 * on every call and passes the values through the static proxy to
 * RegionsProviderFactory.createRegionProvider. No instance is cached here, so any sharing of the
 * resulting RegionProvider depends on how this factory is wrapped by whoever uses it.
 */
package ru.mibetec.model.region;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.AppDatabase;

import app.clock.Clock;
import javax.inject.Provider;
import app.localization.RawTextReader;

import ru.mibetec.base.model.network.ApiProvider;

public final class RegionRepositoryFactory implements Factory<RegionProvider> {
  private final RegionsProviderFactory module;

  private final Provider<ApiProvider> apiClientProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RawTextReader> rawTextReaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public RegionRepositoryFactory(RegionsProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppDatabase> databaseProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.rawTextReaderProvider = rawTextReaderProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RegionProvider get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // ApiProvider, AppDatabase, RawTextReader, Context, then Clock.
    return proxyProvideRegionRepository(module, apiClientProvider.get(), databaseProvider.get(), rawTextReaderProvider.get(), contextProvider.get(), clockProvider.get());
  }

  public static RegionRepositoryFactory create(RegionsProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppDatabase> databaseProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new RegionRepositoryFactory(module, apiClientProvider, databaseProvider, rawTextReaderProvider, contextProvider, clockProvider);
  }

  public static RegionProvider proxyProvideRegionRepository(RegionsProviderFactory instance,
      ApiProvider apiClient, AppDatabase database, RawTextReader rawTextReader, Context context,
      Clock store) {
    // The Clock arrives under the name store and is passed last. A null return from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRegionProvider(apiClient, database, rawTextReader, context, store));
  }
}
