/*
 * Supplies an AppReportRepository on request. get() takes an ApiProvider and a DeviceInfo from
 * their providers and passes them to the module's createProvider. A null result is rejected rather
 * than returned.
 */
package ru.mibetec.client.model.app_report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device.DeviceInfo;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

/**
 * Builds the AppReportRepository through the module from an ApiProvider and a DeviceInfo.
 */
public final class AppReportApiFactory implements Factory<AppReportRepository> {
  private final AppReportProviderFactory module;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AppReportApiFactory(AppReportProviderFactory module,
      Provider<ApiProvider> apiProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * The same path as get(), for callers that already hold resolved values.
   * checkNotNullFromProvides throws when createProvider returns null, so callers never receive a
   * null repository.
   */
  public static AppReportRepository provideAppReportApi(AppReportProviderFactory instance,
      ApiProvider apiProvider, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.createProvider(apiProvider, deviceInfo));
  }

  public static AppReportApiFactory create(AppReportProviderFactory module,
      Provider<ApiProvider> apiProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new AppReportApiFactory(module, apiProvider, deviceInfoProvider);
  }

  @Override
  public AppReportRepository get() {
    // Both providers are asked again on every call, so whether instances repeat depends on how
    // they are scoped.
    return provideAppReportApi(module, apiProvider.get(), deviceInfoProvider.get());
  }
}
