/*
 * Builds an OrderRepository for Dagger from three dependencies: an ApiProvider, an
 * AppConfigRepository and a Clock. get() resolves each provider at call time and passes the values
 * through the static proxy to OrderProviderFactory.createOrderRepository. Callers that already
 * hold the instances can use the proxy directly. Nothing here caches, so each get() yields
 * whatever the module returns for that call.
 */
package ru.mibetec.model.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class OrderServiceFactory implements Factory<OrderRepository> {
  private final OrderProviderFactory module;

  private final Provider<ApiProvider> apiClientProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<Clock> clockProvider;

  public OrderServiceFactory(OrderProviderFactory module, Provider<ApiProvider> apiClientProvider,
      Provider<AppConfigRepository> appConfigProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OrderRepository get() {
    // Argument order must match provideOrderService: the ApiProvider, then AppConfigRepository,
    // then the Clock held in clockProvider.
    return proxyProvideOrderService(module, apiClientProvider.get(), appConfigProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it stores the three providers and resolves none of
   * them until get() runs.
   */
  public static OrderServiceFactory create(OrderProviderFactory module,
      Provider<ApiProvider> apiClientProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<Clock> clockProvider) {
    return new OrderServiceFactory(module, apiClientProvider, appConfigProvider, clockProvider);
  }

  public static OrderRepository proxyProvideOrderService(OrderProviderFactory instance,
      ApiProvider apiClient, AppConfigRepository appConfig, Clock clockProvider) {
    // checkNotNullFromProvides turns a null repository into an immediate NullPointerException, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.createOrderRepository(apiClient, appConfig, clockProvider));
  }
}
