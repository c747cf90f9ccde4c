/*
 * Supplies the NetworkResource of SyveVia lists that SyveViaInteractorFactory takes as input. It
 * does this by passing a SyveViaApi, an AppDatabase, a RawTextReader and a Clock to
 * SyveViaModule.provideNetworkResource. get() reads all four providers on each call and forwards
 * them to the static provideSyveViaResource, which holds the only call into the module.
 * Preconditions.checkNotNullFromProvides makes a null module result throw a NullPointerException
 * instead of being returned.
 */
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

public final class SyveViaResourceFactory implements Factory<NetworkResource<List<SyveVia>>> {
  private final SyveViaModule module;

  private final Provider<SyveViaApi> apiProvider;

  private final Provider<AppDatabase> dataSourceProvider;

  private final Provider<RawTextReader> rawTextReaderProvider;

  private final Provider<Clock> clockProvider;

  public SyveViaResourceFactory(SyveViaModule module,
      Provider<SyveViaApi> apiProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rawTextReaderProvider = rawTextReaderProvider;
    this.clockProvider = clockProvider;
  }

  public static SyveViaResourceFactory create(SyveViaModule module,
      Provider<SyveViaApi> apiProvider, Provider<AppDatabase> dataSourceProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    return new SyveViaResourceFactory(module, apiProvider, dataSourceProvider, rawTextReaderProvider, clockProvider);
  }

  /**
   * Static, so code that already holds the four objects can build the resource without a factory
   * instance.
   */
  public static NetworkResource<List<SyveVia>> provideSyveViaResource(
      SyveViaModule module, SyveViaApi api, AppDatabase database,
      RawTextReader rawTextReader, Clock clock) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkResource(api, database, rawTextReader, clock));
  }

  @Override
  public NetworkResource<List<SyveVia>> get() {
    // The providers are asked on every call and in field order, so whether two calls share a
    // resource depends only on those providers.
    return provideSyveViaResource(module, apiProvider.get(), dataSourceProvider.get(), rawTextReaderProvider.get(), clockProvider.get());
  }
}
