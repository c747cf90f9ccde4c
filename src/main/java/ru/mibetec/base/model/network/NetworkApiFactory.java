/*
 * Builds the ApiProvider for Dagger. It pulls a SessionStore, StateProvider,
 * GlobalErrorHandlerContract, Country and DeviceIdProvider from their providers and hands them to
 * ApiProviderFactory.create. get resolves every provider and delegates to provideInstance, which
 * can also be called directly with ready values. The factory keeps no instance, so each get call
 * asks every provider again and calls the module anew.
 */
package ru.mibetec.base.model.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.DeviceIdProvider;
import app.events.StateProvider;
import javax.inject.Provider;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.base.model.session.SessionStore;

public final class NetworkApiFactory implements Factory<ApiProvider> {
  private final ApiProviderFactory module;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<StateProvider> captchaManagerProvider;

  private final Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;

  private final Provider<Country> countryProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Only stores the module and providers, and nothing is resolved until get is called, so a
   * provider that cannot yet supply its value does not fail here.
   */
  public NetworkApiFactory(
      ApiProviderFactory module,
      Provider<SessionStore> sessionProvider,
      Provider<StateProvider> captchaManagerProvider,
      Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider,
      Provider<Country> countryProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.captchaManagerProvider = captchaManagerProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.countryProvider = countryProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Lets callers that already hold all five dependencies build an ApiProvider without wrapping
   * them in providers.
   */
  public static ApiProvider provideInstance(
      ApiProviderFactory module,
      SessionStore session,
      StateProvider captchaManager,
      GlobalErrorHandlerContract globalErrorHandler,
      Country country,
      DeviceIdProvider deviceId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null ApiProvider.
    return Preconditions.checkNotNullFromProvides(module.create(session, captchaManager, globalErrorHandler, country, deviceId));
  }

  public static NetworkApiFactory create(
      ApiProviderFactory module,
      Provider<SessionStore> sessionProvider,
      Provider<StateProvider> captchaManagerProvider,
      Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider,
      Provider<Country> countryProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new NetworkApiFactory(module, sessionProvider, captchaManagerProvider, globalErrorHandlerProvider,
        countryProvider, deviceIdProvider);
  }

  @Override
  public ApiProvider get() {
    // deviceIdProvider carries the DeviceIdProvider and captchaManagerProvider the StateProvider. They are
    // passed by position, so they must not be swapped.
    return provideInstance(module, sessionProvider.get(), captchaManagerProvider.get(), globalErrorHandlerProvider.get(), countryProvider.get(), deviceIdProvider.get());
  }
}
