/*
 * Supplies a GeocoderApi to Dagger. On each call, get reads an ApiProvider and an
 * AppConfigRepository from their providers and hands them to provideGeocoderApi, which asks the
 * module's createGeocoderApi to build the client. A null result from the module throws at once
 * rather than being injected.
 */
package ru.mibetec.model.geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.geocoder.remote.GeocoderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeocoderApiFactory implements Factory<GeocoderApi> {
  private final GeocoderModule module;

  private final Provider<ApiProvider> networkClientProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  public GeocoderApiFactory(GeocoderModule module,
      Provider<ApiProvider> networkClientProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GeocoderApi get() {
    return provideGeocoderApi(module, networkClientProvider.get(), appConfigProvider.get());
  }

  // Static counterpart of the constructor. It takes providers, not values, so nothing is resolved
  // until get is called.
  public static GeocoderApiFactory create(GeocoderModule module,
      Provider<ApiProvider> networkClientProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    return new GeocoderApiFactory(module, networkClientProvider, appConfigProvider);
  }

  public static GeocoderApi provideGeocoderApi(GeocoderModule module, ApiProvider networkClient,
      AppConfigRepository appConfig) {
    return Preconditions.checkNotNullFromProvides(module.createGeocoderApi(networkClient, appConfig));
  }
}
