package ru.mibetec.model.tariff_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;

import javax.inject.Provider;

/**
 * Lets the tariff-details API be requested with only an ApiProvider by delegating to
 * SyveViaModule.
 */
public final class SyveViaApiFactory implements Factory<SyveViaApi> {
  private final SyveViaModule module;

  private final Provider<ApiProvider> networkProvider;

  public SyveViaApiFactory(SyveViaModule module,
      Provider<ApiProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static SyveViaApiFactory create(SyveViaModule module,
      Provider<ApiProvider> networkProvider) {
    return new SyveViaApiFactory(module, networkProvider);
  }

  public static SyveViaApi provideSyveViaApi(SyveViaModule module,
      ApiProvider networkProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideSyveViaApi(networkProvider));
  }

  @Override
  public SyveViaApi get() {
    // The ApiProvider is asked again on each call, and the module's result goes through Preconditions.checkNotNullFromProvides.
    return provideSyveViaApi(module, networkProvider.get());
  }
}
