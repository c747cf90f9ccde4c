package ru.mibetec.model.tariff_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import ru.mibetec.base.model.base.NetworkResource;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.tariff_details.local.SyveVia;

import javax.inject.Provider;

/**
 * Builds SyveViaRepository from the NetworkResource that SyveViaResourceFactory
 * produces and the AuthProviderContract. It never takes the API directly.
 */
public final class SyveViaInteractorFactory implements Factory<SyveViaRepository> {
  private final SyveViaModule module;

  private final Provider<NetworkResource<List<SyveVia>>> resourceProvider;

  private final Provider<AuthProviderContract> authContractProvider;

  public SyveViaInteractorFactory(SyveViaModule module,
      Provider<NetworkResource<List<SyveVia>>> resourceProvider,
      Provider<AuthProviderContract> authContractProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.authContractProvider = authContractProvider;
  }

  public static SyveViaInteractorFactory create(SyveViaModule module,
      Provider<NetworkResource<List<SyveVia>>> resourceProvider,
      Provider<AuthProviderContract> authContractProvider) {
    return new SyveViaInteractorFactory(module, resourceProvider, authContractProvider);
  }

  public static SyveViaRepository provideSyveViaInteractor(
      SyveViaModule module, NetworkResource<List<SyveVia>> resource,
      AuthProviderContract authContractProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideSyveViaRepository(resource, authContractProvider));
  }

  @Override
  public SyveViaRepository get() {
    // Both providers are asked again on every call, and the module's result goes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return provideSyveViaInteractor(module, resourceProvider.get(), authContractProvider.get());
  }
}
