package ru.mibetec.model.region;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.AppDatabase;

import app.clock.Clock;
import javax.inject.Provider;
import app.localization.RawTextReader;

import ru.mibetec.base.model.network.ApiProvider;

/**
 * Dagger factory for RegionProvider, built by createRegionProvider from five dependencies. Every
 * get() resolves all of the providers again and calls the module anew.
 */
public final class RegionRepositoryFactory implements Factory<RegionProvider> {
  private final RegionsProviderFactory module;

  private final Provider<ApiProvider> apiClientProvider;

  /**
   * Supplies the AppDatabase that is passed as createRegionProvider's second argument.
   */
  private final Provider<AppDatabase> httpClientProvider;

  /**
   * Supplies the RawTextReader, passed as the third argument.
   */
  private final Provider<RawTextReader> tokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> storeProvider;

  public RegionRepositoryFactory(RegionsProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppDatabase> httpClientProvider,
      Provider<RawTextReader> tokenProvider, Provider<Context> contextProvider,
      Provider<Clock> storeProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.httpClientProvider = httpClientProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RegionProvider get() {
    // Order must match createRegionProvider: ApiProvider, AppDatabase, RawTextReader, Context,
    // Clock. All five types differ, so swapping two arguments fails to compile.
    return proxyProvideRegionRepository(module, apiClientProvider.get(), httpClientProvider.get(), tokenProvider.get(), contextProvider.get(), storeProvider.get());
  }

  public static RegionRepositoryFactory create(RegionsProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppDatabase> httpClientProvider,
      Provider<RawTextReader> tokenProvider, Provider<Context> contextProvider,
      Provider<Clock> storeProvider) {
    return new RegionRepositoryFactory(module, apiClientProvider, httpClientProvider, tokenProvider, contextProvider, storeProvider);
  }

  public static RegionProvider proxyProvideRegionRepository(RegionsProviderFactory instance,
      ApiProvider apiClient, AppDatabase httpClient, RawTextReader token, Context context,
      Clock store) {
    return Preconditions.checkNotNullFromProvides(instance.createRegionProvider(apiClient, httpClient, token, context, store));
  }
}
