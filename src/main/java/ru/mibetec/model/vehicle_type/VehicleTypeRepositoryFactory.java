package ru.mibetec.model.vehicle_type;

import app.clock.Clock;

import dagger.internal.c_2;
import dagger.internal.e_2;

import app.localization.RawTextReader;

import ru.mibetec.base.model.network.ApiProvider;

import storage.AppDatabase;

import ye.a_2;

/**
 * Builds VehicleTypesRepository straight from the ApiProvider, the AppDatabase, a RawTextReader
 * and a Clock, with no separate resource step.
 */
public final class VehicleTypeRepositoryFactory implements c_2<VehicleTypesRepository> {
  private final VehicleTypesProviderFactory module;

  private final a_2<ApiProvider> networkProvider;

  private final a_2<AppDatabase> dataSourceProvider;

  /**
   * Despite its name, this supplies the RawTextReader, which is passed third to the module.
   */
  private final a_2<RawTextReader> schedulerProvider;

  /**
   * Despite its name, this supplies the Clock, which is passed last to the module.
   */
  private final a_2<Clock> mapperProvider;

  public VehicleTypeRepositoryFactory(VehicleTypesProviderFactory module,
      a_2<ApiProvider> networkProvider, a_2<AppDatabase> dataSourceProvider,
      a_2<RawTextReader> schedulerProvider, a_2<Clock> mapperProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VehicleTypeRepositoryFactory create(VehicleTypesProviderFactory module,
      a_2<ApiProvider> networkProvider, a_2<AppDatabase> dataSourceProvider,
      a_2<RawTextReader> schedulerProvider, a_2<Clock> mapperProvider) {
    return new VehicleTypeRepositoryFactory(module, networkProvider, dataSourceProvider, schedulerProvider, mapperProvider);
  }

  public static VehicleTypesRepository provideVehicleTypeRepository(
      VehicleTypesProviderFactory module, ApiProvider networkProvider, AppDatabase database,
      RawTextReader scheduler, Clock mapper) {
    // The argument order must match provideVehicleTypesRepository. The result goes through e_2.e
    // before it is returned.
    return e_2.e(module.provideVehicleTypesRepository(networkProvider, database, scheduler, mapper));
  }

  @Override
  public VehicleTypesRepository get() {
    return provideVehicleTypeRepository(module, networkProvider.get(), dataSourceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
