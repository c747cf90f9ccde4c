package ru.mibetec.model.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;

import database.UserDatabase;

import javax.inject.Provider;

/**
 * Despite its name, this class builds a SurveyRepository. It gets it from the module out of an
 * ApiProvider, a UserDatabase and an AuthProviderContract.
 */
public final class SurveyApiFactory implements Factory<SurveyRepository> {
  private final SurveyProviderFactory module;

  private final Provider<ApiProvider> networkProvider;

  private final Provider<UserDatabase> cacheProvider;

  private final Provider<AuthProviderContract> authContractProvider;

  public SurveyApiFactory(SurveyProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<UserDatabase> cacheProvider,
      Provider<AuthProviderContract> authContractProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.authContractProvider = authContractProvider;
  }

  public static SurveyApiFactory create(SurveyProviderFactory module,
      Provider<ApiProvider> networkProvider, Provider<UserDatabase> cacheProvider,
      Provider<AuthProviderContract> authContractProvider) {
    return new SurveyApiFactory(module, networkProvider, cacheProvider, authContractProvider);
  }

  /**
   * The parameter named cacheProvider is the UserDatabase. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static SurveyRepository provideSurveyApi(SurveyProviderFactory module,
      ApiProvider networkProvider, UserDatabase cacheProvider,
      AuthProviderContract authContractProvider) {
    return Preconditions.checkNotNullFromProvides(module.create(networkProvider, cacheProvider, authContractProvider));
  }

  /**
   * All three providers are asked again on every call, and the module is called again each time.
   */
  @Override
  public SurveyRepository get() {
    return provideSurveyApi(module, networkProvider.get(), cacheProvider.get(), authContractProvider.get());
  }
}
