package ru.mibetec.model.vehicle_type;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.RawTextReader;

import ru.mibetec.base.model.network.ApiProvider;

import database.AppDatabase;

import javax.inject.Provider;

/**
 * Builds VehicleTypesRepository straight from the ApiProvider, the AppDatabase, a RawTextReader
 * and a Clock, with no separate resource step.
 */
public final class VehicleTypeRepositoryFactory implements Factory<VehicleTypesRepository> {
  private final VehicleTypesProviderFactory module;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<AppDatabase> dataSourceProvider;

  /**
   * Despite its name, this supplies the RawTextReader, which is passed third to the module.
   */
  private final Provider<RawTextReader> schedulerProvider;

  /**
   * Despite its name, this supplies the Clock, which is passed last to the module.
   */
  private final Provider<Clock> mapperProvider;

  public VehicleTypeRepositoryFactory(VehicleTypesProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> schedulerProvider, Provider<Clock> mapperProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VehicleTypeRepositoryFactory create(VehicleTypesProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> schedulerProvider, Provider<Clock> mapperProvider) {
    return new VehicleTypeRepositoryFactory(module, networkProvider, dataSourceProvider, schedulerProvider, mapperProvider);
  }

  public static VehicleTypesRepository provideVehicleTypeRepository(
      VehicleTypesProviderFactory module, ApiProvider networkProvider, AppDatabase database,
      RawTextReader scheduler, Clock mapper) {
    // The argument order must match create. The result goes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(module.create(networkProvider, database, scheduler, mapper));
  }

  @Override
  public VehicleTypesRepository get() {
    return provideVehicleTypeRepository(module, networkProvider.get(), dataSourceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }
}
