/*
 * Dagger factory for TopUpMethods. get takes an ApiProvider from its provider and hands it to
 * TopUpModule, which creates a TopUpBalanceApi and wraps it. Nothing is cached here, so each get
 * builds a new TopUpMethods around a newly requested API.
 */
package topup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;

public final class TopUpModule_ProvideTopUpRepositoryFactory implements Factory<TopUpMethods> {
  private final TopUpModule module;

  private final Provider<ApiProvider> apiClientProvider;

  public TopUpModule_ProvideTopUpRepositoryFactory(TopUpModule module, Provider<ApiProvider> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TopUpMethods get() {
    return provideTopUpRepository(module, apiClientProvider.get());
  }

  public static TopUpModule_ProvideTopUpRepositoryFactory create(TopUpModule module, Provider<ApiProvider> apiClientProvider) {
    return new TopUpModule_ProvideTopUpRepositoryFactory(module, apiClientProvider);
  }

  public static TopUpMethods provideTopUpRepository(TopUpModule instance, ApiProvider apiClient) {
    // Throws rather than passing on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpRepository(apiClient));
  }
}
