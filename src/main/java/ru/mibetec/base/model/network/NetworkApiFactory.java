package ru.mibetec.base.model.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.DeviceIdProvider;
import app.events.StateProvider;
import javax.inject.Provider;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.base.model.session.SessionStore;

/**
 * Factory for ApiProvider. Every get() call resolves all five providers and asks the module for a
 * new instance, because this class caches nothing.
 */
public final class NetworkApiFactory implements Factory<ApiProvider> {
  private final ApiProviderFactory module;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<StateProvider> authProvider;

  private final Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider;

  private final Provider<Country> countryProvider;

  private final Provider<DeviceIdProvider> localeProvider;

  public NetworkApiFactory(
      ApiProviderFactory module,
      Provider<SessionStore> sessionProvider,
      Provider<StateProvider> authProvider,
      Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider,
      Provider<Country> countryProvider,
      Provider<DeviceIdProvider> localeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.countryProvider = countryProvider;
    this.localeProvider = localeProvider;
  }

  public static ApiProvider provideInstance(
      ApiProviderFactory module,
      SessionStore session,
      StateProvider auth,
      GlobalErrorHandlerContract globalErrorHandler,
      Country country,
      DeviceIdProvider locale) {
    // Argument order must match module.create: session, auth state, error handler, country, then
    // the device id provider.
    return Preconditions.checkNotNullFromProvides(module.create(session, auth, globalErrorHandler, country, locale));
  }

  public static NetworkApiFactory create(
      ApiProviderFactory module,
      Provider<SessionStore> sessionProvider,
      Provider<StateProvider> authProvider,
      Provider<GlobalErrorHandlerContract> globalErrorHandlerProvider,
      Provider<Country> countryProvider,
      Provider<DeviceIdProvider> localeProvider) {
    return new NetworkApiFactory(module, sessionProvider, authProvider, globalErrorHandlerProvider,
        countryProvider, localeProvider);
  }

  @Override
  public ApiProvider get() {
    // localeProvider carries the DeviceIdProvider and authProvider the StateProvider. They are
    // passed by position, so they must not be swapped.
    return provideInstance(module, sessionProvider.get(), authProvider.get(), globalErrorHandlerProvider.get(), countryProvider.get(), localeProvider.get());
  }
}
