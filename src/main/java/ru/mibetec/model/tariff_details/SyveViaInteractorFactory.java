package ru.mibetec.model.tariff_details;

import dagger.internal.c_2;
import dagger.internal.e_2;

import java.util.List;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.tariff_details.local.SyveVia;

import ye.a_2;

/**
 * Builds SyveViaRepository from the NetworkResource that SyveViaResourceFactory
 * produces and the AuthProviderContract. It never takes the API directly.
 */
public final class SyveViaInteractorFactory implements c_2<SyveViaRepository> {
  private final SyveViaModule module;

  private final a_2<NetworkResource<List<SyveVia>>> resourceProvider;

  private final a_2<AuthProviderContract> authContractProvider;

  public SyveViaInteractorFactory(SyveViaModule module,
      a_2<NetworkResource<List<SyveVia>>> resourceProvider,
      a_2<AuthProviderContract> authContractProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.authContractProvider = authContractProvider;
  }

  public static SyveViaInteractorFactory create(SyveViaModule module,
      a_2<NetworkResource<List<SyveVia>>> resourceProvider,
      a_2<AuthProviderContract> authContractProvider) {
    return new SyveViaInteractorFactory(module, resourceProvider, authContractProvider);
  }

  public static SyveViaRepository provideSyveViaInteractor(
      SyveViaModule module, NetworkResource<List<SyveVia>> resource,
      AuthProviderContract authContractProvider) {
    return e_2.e(module.provideSyveViaRepository(resource, authContractProvider));
  }

  @Override
  public SyveViaRepository get() {
    // Both providers are asked again on every call, and the module's result goes through e_2.e
    // before it is returned.
    return provideSyveViaInteractor(module, resourceProvider.get(), authContractProvider.get());
  }
}
