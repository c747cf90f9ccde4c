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

  private final Provider<AppDatabase> templatesDatabaseProvider;

  // Holds a RawTextReader despite the field name.
  private final Provider<RawTextReader> resourceMapperProvider;

  // Supplies the Clock passed to the module, despite the field name.
  private final Provider<Clock> appSettingsProvider;

  public InsuranceTemplatesResourceFactory(InsuranceTemplatesModule module,
      Provider<InsuranceTemplatesApi> apiProvider,
      Provider<AppDatabase> templatesDatabaseProvider,
      Provider<RawTextReader> resourceMapperProvider, Provider<Clock> appSettingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.templatesDatabaseProvider = templatesDatabaseProvider;
    this.resourceMapperProvider = resourceMapperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NetworkResource<List<InsuranceTemplate>> get() {
    // All four providers are resolved per call and the module is asked again; nothing is cached
    // here.
    return provideInsuranceTemplatesResource(module, apiProvider.get(), templatesDatabaseProvider.get(), resourceMapperProvider.get(), appSettingsProvider.get());
  }

  public static InsuranceTemplatesResourceFactory create(InsuranceTemplatesModule module,
      Provider<InsuranceTemplatesApi> apiProvider,
      Provider<AppDatabase> templatesDatabaseProvider,
      Provider<RawTextReader> resourceMapperProvider, Provider<Clock> appSettingsProvider) {
    return new InsuranceTemplatesResourceFactory(module, apiProvider, templatesDatabaseProvider, resourceMapperProvider, appSettingsProvider);
  }

  // Argument order must match provideNetworkResource.
  public static NetworkResource<List<InsuranceTemplate>> provideInsuranceTemplatesResource(
      InsuranceTemplatesModule module, InsuranceTemplatesApi api, AppDatabase templatesDatabase,
      RawTextReader resourceMapper, Clock appSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkResource(api, templatesDatabase, resourceMapper, appSettings));
  }
}
