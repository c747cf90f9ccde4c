/*
 * Builds a RecipientPointRepository for Dagger from the same three inputs the order repository
 * uses: ApiProvider, AppConfigRepository and Clock. get() pulls fresh values from each provider on
 * every call. It forwards them through the static proxy to
 * OrderProviderFactory.createRecipientPointRepository. The proxy can also be called directly when
 * the caller already has the instances, which bypasses the providers.
 */
package ru.mibetec.model.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class OrderStoreFactory implements Factory<RecipientPointRepository> {
  private final OrderProviderFactory module;

  private final Provider<ApiProvider> apiClientProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<Clock> clockProvider;

  public OrderStoreFactory(OrderProviderFactory module, Provider<ApiProvider> apiClientProvider,
      Provider<AppConfigRepository> appConfigProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RecipientPointRepository get() {
    // Arguments go in module order: ApiProvider, AppConfigRepository, then the Clock from
    // clockProvider.
    return proxyProvideRecipientPointRepository(module, apiClientProvider.get(), appConfigProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static OrderStoreFactory create(OrderProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<Clock> clockProvider) {
    return new OrderStoreFactory(module, apiClientProvider, appConfigProvider, clockProvider);
  }

  public static RecipientPointRepository proxyProvideRecipientPointRepository(OrderProviderFactory instance,
      ApiProvider apiClient, AppConfigRepository appConfig, Clock clockProvider) {
    // A null from createRecipientPointRepository is never passed on; checkNotNullFromProvides
    // throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.createRecipientPointRepository(apiClient, appConfig, clockProvider));
  }
}
