/*
 * Builds a VehicleTypesRepository by passing an ApiProvider, an AppDatabase, a RawTextReader and a
 * Clock to VehicleTypesProviderFactory.create. Unlike SyveViaResourceFactory, it takes the
 * ApiProvider itself rather than a ready API object. get() reads the four providers on every call
 * and routes them through the static provideVehicleTypeRepository. Code that already holds those
 * arguments can therefore build the repository without a factory instance.
 */
package ru.mibetec.model.vehicle_type;

import app.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.RawTextReader;

import ru.mibetec.base.model.network.ApiProvider;

import database.AppDatabase;

import javax.inject.Provider;

public final class VehicleTypeRepositoryFactory implements Factory<VehicleTypesRepository> {
  /**
   * The object whose create does the actual construction; this factory only gathers its arguments.
   */
  private final VehicleTypesProviderFactory module;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<AppDatabase> dataSourceProvider;

  private final Provider<RawTextReader> rawTextReaderProvider;

  private final Provider<Clock> clockProvider;

  public VehicleTypeRepositoryFactory(VehicleTypesProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rawTextReaderProvider = rawTextReaderProvider;
    this.clockProvider = clockProvider;
  }

  public static VehicleTypeRepositoryFactory create(VehicleTypesProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    return new VehicleTypeRepositoryFactory(module, networkProvider, dataSourceProvider, rawTextReaderProvider, clockProvider);
  }

  public static VehicleTypesRepository provideVehicleTypeRepository(
      VehicleTypesProviderFactory module, ApiProvider networkProvider, AppDatabase database,
      RawTextReader rawTextReader, Clock clock) {
    // The argument order must match create. The result goes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(module.create(networkProvider, database, rawTextReader, clock));
  }

  @Override
  public VehicleTypesRepository get() {
    // The factory keeps no repository of its own, so any reuse across calls comes from the
    // providers or from however the factory is wrapped.
    return provideVehicleTypeRepository(module, networkProvider.get(), dataSourceProvider.get(), rawTextReaderProvider.get(), clockProvider.get());
  }
}
