/*
 * Supplies an InsuranceTemplatesApi to Dagger. get reads an ApiProvider from its provider and
 * passes it through provideInsuranceTemplatesApi to the module's provideApi, which builds the
 * client. The static method can be used without a provider, and it throws if the module returns
 * null.
 */
package ru.mibetec.model.insurance_templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.insurance_templates.remote.InsuranceTemplatesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceTemplatesApiFactory implements Factory<InsuranceTemplatesApi> {
  private final InsuranceTemplatesModule module;

  private final Provider<ApiProvider> networkClientProvider;

  public InsuranceTemplatesApiFactory(InsuranceTemplatesModule module,
      Provider<ApiProvider> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public InsuranceTemplatesApi get() {
    return provideInsuranceTemplatesApi(module, networkClientProvider.get());
  }

  public static InsuranceTemplatesApiFactory create(InsuranceTemplatesModule module,
      Provider<ApiProvider> networkClientProvider) {
    return new InsuranceTemplatesApiFactory(module, networkClientProvider);
  }

  public static InsuranceTemplatesApi provideInsuranceTemplatesApi(
      InsuranceTemplatesModule module, ApiProvider networkClient) {
    // checkNotNullFromProvides raises a NullPointerException when provideApi returns null, so
    // consumers never get a null API.
    return Preconditions.checkNotNullFromProvides(module.provideApi(networkClient));
  }
}
