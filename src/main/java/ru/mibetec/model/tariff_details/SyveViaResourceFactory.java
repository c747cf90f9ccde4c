package ru.mibetec.model.tariff_details;

import app.clock.Clock;

import dagger.internal.c_2;
import dagger.internal.e_2;

import java.util.List;

import app.localization.RawTextReader;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.model.tariff_details.local.SyveVia;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;

import storage.AppDatabase;

import ye.a_2;

/**
 * Builds the tariff-details NetworkResource from the API, the AppDatabase, a RawTextReader and a
 * Clock.
 */
public final class SyveViaResourceFactory implements c_2<NetworkResource<List<SyveVia>>> {
  private final SyveViaModule module;

  private final a_2<SyveViaApi> apiProvider;

  private final a_2<AppDatabase> dataSourceProvider;

  /**
   * Despite its name, this supplies the RawTextReader, which is passed third to the module.
   */
  private final a_2<RawTextReader> schedulerProvider;

  /**
   * Despite its name, this supplies the Clock, which is passed last to the module.
   */
  private final a_2<Clock> mapperProvider;

  public SyveViaResourceFactory(SyveViaModule module,
      a_2<SyveViaApi> apiProvider, a_2<AppDatabase> dataSourceProvider,
      a_2<RawTextReader> schedulerProvider, a_2<Clock> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SyveViaResourceFactory create(SyveViaModule module,
      a_2<SyveViaApi> apiProvider, a_2<AppDatabase> dataSourceProvider,
      a_2<RawTextReader> schedulerProvider, a_2<Clock> mapperProvider) {
    return new SyveViaResourceFactory(module, apiProvider, dataSourceProvider, schedulerProvider, mapperProvider);
  }

  public static NetworkResource<List<SyveVia>> provideSyveViaResource(
      SyveViaModule module, SyveViaApi api, AppDatabase database,
      RawTextReader scheduler, Clock mapper) {
    // The argument order must match provideNetworkResource: API, database, text reader, clock.
    return e_2.e(module.provideNetworkResource(api, database, scheduler, mapper));
  }

  @Override
  public NetworkResource<List<SyveVia>> get() {
    return provideSyveViaResource(module, apiProvider.get(), dataSourceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
