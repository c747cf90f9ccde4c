package ru.mibetec.model.survey;

import dagger.internal.c_2;
import dagger.internal.e_2;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;

import storage.SessionStore;

import ye.a_2;

/**
 * Despite its name, this class builds a SurveyRepository. It gets it from the module out of an
 * ApiProvider, a SessionStore and an AuthProviderContract.
 */
public final class SurveyApiFactory implements c_2<SurveyRepository> {
  private final SurveyProviderFactory module;

  private final a_2<ApiProvider> networkProvider;

  private final a_2<SessionStore> cacheProvider;

  private final a_2<AuthProviderContract> authContractProvider;

  public SurveyApiFactory(SurveyProviderFactory module,
      a_2<ApiProvider> networkProvider, a_2<SessionStore> cacheProvider,
      a_2<AuthProviderContract> authContractProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.authContractProvider = authContractProvider;
  }

  public static SurveyApiFactory create(SurveyProviderFactory module,
      a_2<ApiProvider> networkProvider, a_2<SessionStore> cacheProvider,
      a_2<AuthProviderContract> authContractProvider) {
    return new SurveyApiFactory(module, networkProvider, cacheProvider, authContractProvider);
  }

  /**
   * The parameter named cacheProvider is the SessionStore. The module's result goes through e_2.e
   * before it is returned.
   */
  public static SurveyRepository provideSurveyApi(SurveyProviderFactory module,
      ApiProvider networkProvider, SessionStore cacheProvider,
      AuthProviderContract authContractProvider) {
    return e_2.e(module.create(networkProvider, cacheProvider, authContractProvider));
  }

  /**
   * All three providers are asked again on every call, and the module is called again each time.
   */
  @Override
  public SurveyRepository get() {
    return provideSurveyApi(module, networkProvider.get(), cacheProvider.get(), authContractProvider.get());
  }
}
