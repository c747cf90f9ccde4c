package ru.mibetec.model.tariff_details;

import dagger.internal.c_2;
import dagger.internal.e_2;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.tariff_details.remote.SyveViaApi;

import ye.a_2;

/**
 * Lets the tariff-details API be requested with only an ApiProvider by delegating to
 * SyveViaModule.
 */
public final class SyveViaApiFactory implements c_2<SyveViaApi> {
  private final SyveViaModule module;

  private final a_2<ApiProvider> networkProvider;

  public SyveViaApiFactory(SyveViaModule module,
      a_2<ApiProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static SyveViaApiFactory create(SyveViaModule module,
      a_2<ApiProvider> networkProvider) {
    return new SyveViaApiFactory(module, networkProvider);
  }

  public static SyveViaApi provideSyveViaApi(SyveViaModule module,
      ApiProvider networkProvider) {
    return e_2.e(module.provideSyveViaApi(networkProvider));
  }

  @Override
  public SyveViaApi get() {
    // The ApiProvider is asked again on each call, and the module's result goes through e_2.e.
    return provideSyveViaApi(module, networkProvider.get());
  }
}
