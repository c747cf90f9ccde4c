/*
 * Supplies an InsuranceTemplatesSource to Dagger by handing an AuthProviderContract and a
 * NetworkResource of InsuranceTemplate lists to the module's provideProvider. The resource is the
 * type InsuranceTemplatesResourceFactory produces, so building the source first obtains that
 * resource through its provider. Each get call reads both providers and forwards them through the
 * static provideInsuranceTemplatesRepository, which throws when the module returns null.
 */
package ru.mibetec.model.insurance_templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceTemplatesRepositoryFactory implements Factory<InsuranceTemplatesSource> {
  private final InsuranceTemplatesModule module;

  private final Provider<AuthProviderContract> authProvider;

  // Kept as a Provider so the resource is not resolved until get runs.
  private final Provider<NetworkResource<List<InsuranceTemplate>>> templatesResourceProvider;

  public InsuranceTemplatesRepositoryFactory(InsuranceTemplatesModule module,
      Provider<AuthProviderContract> authProvider,
      Provider<NetworkResource<List<InsuranceTemplate>>> templatesResourceProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.templatesResourceProvider = templatesResourceProvider;
  }

  @Override
  public InsuranceTemplatesSource get() {
    return provideInsuranceTemplatesRepository(module, authProvider.get(), templatesResourceProvider.get());
  }

  public static InsuranceTemplatesRepositoryFactory create(InsuranceTemplatesModule module,
      Provider<AuthProviderContract> authProvider,
      Provider<NetworkResource<List<InsuranceTemplate>>> templatesResourceProvider) {
    return new InsuranceTemplatesRepositoryFactory(module, authProvider, templatesResourceProvider);
  }

  public static InsuranceTemplatesSource provideInsuranceTemplatesRepository(
      InsuranceTemplatesModule module, AuthProviderContract authProvider,
      NetworkResource<List<InsuranceTemplate>> templatesResource) {
    return Preconditions.checkNotNullFromProvides(module.provideProvider(authProvider, templatesResource));
  }
}
