/*
 * Dagger factory that builds an NpsSurveyRepository by calling createNpsSurveyRepository on the
 * NpsSurveyRepositoryFactory with an ApiProvider. get takes the ApiProvider from its provider on
 * each call and asks the module for a repository each time; create and the constructor only keep
 * the module and provider.
 */
package nps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.nps.NpsSurveyRepository;
import app.nps.NpsSurveyRepositoryFactory;
import ru.mibetec.base.model.network.ApiProvider;

public final class NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory implements Factory<NpsSurveyRepository> {
  private final NpsSurveyRepositoryFactory module;

  private final Provider<ApiProvider> apiClientProvider;

  public NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory(NpsSurveyRepositoryFactory module, Provider<ApiProvider> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NpsSurveyRepository get() {
    return provideNpsSurveyRepository(module, apiClientProvider.get());
  }

  public static NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory create(NpsSurveyRepositoryFactory module, Provider<ApiProvider> apiClientProvider) {
    return new NpsSurveyRepositoryModule_ProvideNpsSurveyRepositoryFactory(module, apiClientProvider);
  }

  public static NpsSurveyRepository provideNpsSurveyRepository(NpsSurveyRepositoryFactory instance, ApiProvider apiClient) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to injection.
    return Preconditions.checkNotNullFromProvides(instance.createNpsSurveyRepository(apiClient));
  }
}
