/*
 * Supplies a NetworkResource holding a list of InsuranceTemplate objects, built by the module's
 * provideNetworkResource from an InsuranceTemplatesApi, an AppDatabase, a RawTextReader and a
 * Clock. The API it takes is the type InsuranceTemplatesApiFactory produces, and its result is the
 * type InsuranceTemplatesRepositoryFactory consumes. The chain therefore runs API, then resource,
 * then source. Each get call resolves all four providers in argument order and forwards them
 * through the static provideInsuranceTemplatesResource, which throws if the module returns null.
 */
package ru.mibetec.model.insurance_templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import database.AppDatabase;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate;
import ru.mibetec.model.insurance_templates.remote.InsuranceTemplatesApi;
import app.clock.Clock;
import app.localization.RawTextReader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceTemplatesResourceFactory implements Factory<NetworkResource<List<InsuranceTemplate>>> {
  private final InsuranceTemplatesModule module;

  private final Provider<InsuranceTemplatesApi> apiProvider;

  // Typed as AppDatabase; which tables the resource uses is decided inside the module.
  private final Provider<AppDatabase> templatesDatabaseProvider;

  private final Provider<RawTextReader> rawTextReaderProvider;

  private final Provider<Clock> clockProvider;

  public InsuranceTemplatesResourceFactory(InsuranceTemplatesModule module,
      Provider<InsuranceTemplatesApi> apiProvider,
      Provider<AppDatabase> templatesDatabaseProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.templatesDatabaseProvider = templatesDatabaseProvider;
    this.rawTextReaderProvider = rawTextReaderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NetworkResource<List<InsuranceTemplate>> get() {
    // Calling get twice resolves the four providers twice; whether one resource is reused depends
    // on scoping outside this factory.
    return provideInsuranceTemplatesResource(module, apiProvider.get(), templatesDatabaseProvider.get(), rawTextReaderProvider.get(), clockProvider.get());
  }

  public static InsuranceTemplatesResourceFactory create(InsuranceTemplatesModule module,
      Provider<InsuranceTemplatesApi> apiProvider,
      Provider<AppDatabase> templatesDatabaseProvider,
      Provider<RawTextReader> rawTextReaderProvider, Provider<Clock> clockProvider) {
    return new InsuranceTemplatesResourceFactory(module, apiProvider, templatesDatabaseProvider, rawTextReaderProvider, clockProvider);
  }

  public static NetworkResource<List<InsuranceTemplate>> provideInsuranceTemplatesResource(
      InsuranceTemplatesModule module, InsuranceTemplatesApi api, AppDatabase templatesDatabase,
      RawTextReader rawTextReader, Clock clock) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkResource(api, templatesDatabase, rawTextReader, clock));
  }
}
