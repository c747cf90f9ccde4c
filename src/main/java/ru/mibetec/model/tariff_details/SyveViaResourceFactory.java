package ru.mibetec.model.tariff_details;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import app.localization.RawTextReader;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.model.tariff_details.local.SyveVia;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;

import database.AppDatabase;

import javax.inject.Provider;

/**
 * Builds the tariff-details NetworkResource from the API, the AppDatabase, a RawTextReader and a
 * Clock.
 */
public final class SyveViaResourceFactory implements Factory<NetworkResource<List<SyveVia>>> {
  private final SyveViaModule module;

  private final Provider<SyveViaApi> apiProvider;

  private final Provider<AppDatabase> dataSourceProvider;

  /**
   * Despite its name, this supplies the RawTextReader, which is passed third to the module.
   */
  private final Provider<RawTextReader> schedulerProvider;

  /**
   * Despite its name, this supplies the Clock, which is passed last to the module.
   */
  private final Provider<Clock> mapperProvider;

  public SyveViaResourceFactory(SyveViaModule module,
      Provider<SyveViaApi> apiProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> schedulerProvider, Provider<Clock> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SyveViaResourceFactory create(SyveViaModule module,
      Provider<SyveViaApi> apiProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> schedulerProvider, Provider<Clock> mapperProvider) {
    return new SyveViaResourceFactory(module, apiProvider, dataSourceProvider, schedulerProvider, mapperProvider);
  }

  public static NetworkResource<List<SyveVia>> provideSyveViaResource(
      SyveViaModule module, SyveViaApi api, AppDatabase database,
      RawTextReader scheduler, Clock mapper) {
    // The argument order must match provideNetworkResource: API, database, text reader, clock.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkResource(api, database, scheduler, mapper));
  }

  @Override
  public NetworkResource<List<SyveVia>> get() {
    return provideSyveViaResource(module, apiProvider.get(), dataSourceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
