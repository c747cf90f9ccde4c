package ru.mibetec.client.model.app_report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device.DeviceInfo;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

/**
 * Builds the AppReportRepository through the module from an ApiProvider and a DeviceInfo. Go by
 * the type parameters, not the field names, when wiring.
 */
public final class AppReportApiFactory implements Factory<AppReportRepository> {
  private final AppReportProviderFactory module;

  private final Provider<ApiProvider> baseUrlProvider;

  private final Provider<DeviceInfo> clientProvider;

  public AppReportApiFactory(AppReportProviderFactory module,
      Provider<ApiProvider> baseUrlProvider, Provider<DeviceInfo> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  public static AppReportRepository provideAppReportApi(AppReportProviderFactory instance,
      ApiProvider baseUrl, DeviceInfo client) {
    return Preconditions.checkNotNullFromProvides(instance.createProvider(baseUrl, client));
  }

  public static AppReportApiFactory create(AppReportProviderFactory module,
      Provider<ApiProvider> baseUrlProvider, Provider<DeviceInfo> clientProvider) {
    return new AppReportApiFactory(module, baseUrlProvider, clientProvider);
  }

  @Override
  public AppReportRepository get() {
    // Both dependencies are resolved again on every call, and createProvider runs each time.
    return provideAppReportApi(module, baseUrlProvider.get(), clientProvider.get());
  }
}
