/*
 * Supplies a GeocoderService to Dagger by passing five dependencies to the module's
 * createGeocoderProvider. Among them are an Android Context and a value of the GeocoderApi type
 * that GeocoderApiFactory produces. The constructor and create only store the module and the five
 * providers. Each get call pulls one value from every provider, in constructor order, and forwards
 * them through the static provideGeocoderRepository. That static method can also be called with
 * ready objects, and it throws when the module returns null.
 */
package ru.mibetec.model.geocoder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.geocoder.remote.GeocoderApi;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeocoderRepositoryFactory implements Factory<GeocoderService> {
  private final GeocoderModule module;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  // Same GeocoderApi type that GeocoderApiFactory produces; which instance arrives here depends on
  // how the component is wired.
  private final Provider<GeocoderApi> geocoderApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RegionProvider> regionManagerProvider;

  public GeocoderRepositoryFactory(GeocoderModule module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<GeocoderApi> geocoderApiProvider, Provider<Context> contextProvider,
      Provider<RegionProvider> regionManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.geocoderApiProvider = geocoderApiProvider;
    this.contextProvider = contextProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public GeocoderService get() {
    // Every call resolves all five providers again; whether that yields new objects depends on how
    // each provider is scoped.
    return provideGeocoderRepository(module, appConfigProvider.get(), firebaseConfigProvider.get(), geocoderApiProvider.get(), contextProvider.get(), regionManagerProvider.get());
  }

  public static GeocoderRepositoryFactory create(GeocoderModule module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<GeocoderApi> geocoderApiProvider, Provider<Context> contextProvider,
      Provider<RegionProvider> regionManagerProvider) {
    return new GeocoderRepositoryFactory(module, appConfigProvider, firebaseConfigProvider, geocoderApiProvider, contextProvider, regionManagerProvider);
  }

  public static GeocoderService provideGeocoderRepository(GeocoderModule module,
      AppConfigRepository appConfig, FirebaseConfigProviderContract firebaseConfig,
      GeocoderApi geocoderApi, Context context, RegionProvider regionManager) {
    return Preconditions.checkNotNullFromProvides(module.createGeocoderProvider(appConfig, firebaseConfig, geocoderApi, context, regionManager));
  }
}
