/*
 * Supplies a PushTokenRepository built by the module's createPushTokenProvider from six inputs: a
 * Context, a list of PushTokenSource, a PushTokenApi, DeviceInfo, an AuthProviderContract and an
 * AppConfigRepository. get() resolves each input from its own provider and forwards them to the
 * static provideInstance, which passes the module's result through a null check. The list and API
 * inputs have the same types that PushTokenSourcesFactory and PushTokenApiFactory produce.
 */
package ru.mibetec.push_token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import app.device.DeviceInfo;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.push_token.remote.PushTokenApi;
import ru.mibetec.push_token.source.PushTokenSource;
import javax.inject.Provider;

public final class PushTokenRepositoryFactory implements Factory<PushTokenRepository> {
  private final PushTokenModule component;

  private final Provider<Context> contextProvider;

  /**
   * The whole list comes from one provider, and the module receives it as a single argument; this
   * class never looks at its entries.
   */
  private final Provider<List<PushTokenSource>> sourcesProvider;

  private final Provider<PushTokenApi> apiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  private final Provider<AppConfigRepository> configProvider;

  public PushTokenRepositoryFactory(PushTokenModule component, Provider<Context> contextProvider,
      Provider<List<PushTokenSource>> sourcesProvider, Provider<PushTokenApi> apiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AuthProviderContract> authProviderProvider,
      Provider<AppConfigRepository> configProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.sourcesProvider = sourcesProvider;
    this.apiProvider = apiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.authProviderProvider = authProviderProvider;
    this.configProvider = configProvider;
  }

  public static PushTokenRepositoryFactory create(PushTokenModule component,
      Provider<Context> contextProvider, Provider<List<PushTokenSource>> sourcesProvider,
      Provider<PushTokenApi> apiProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<AppConfigRepository> configProvider) {
    return new PushTokenRepositoryFactory(component, contextProvider, sourcesProvider, apiProvider, deviceInfoProvider, authProviderProvider, configProvider);
  }

  public static PushTokenRepository provideInstance(PushTokenModule component, Context context,
      List<PushTokenSource> sources, PushTokenApi api, DeviceInfo deviceInfo,
      AuthProviderContract authProvider, AppConfigRepository appConfig) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of provideInstance never receive null.
    return Preconditions.checkNotNullFromProvides(component.createPushTokenProvider(context, sources, api, deviceInfo, authProvider, appConfig));
  }

  @Override
  public PushTokenRepository get() {
    // The six providers are called in parameter order, and each call to get() calls every one of
    // them again.
    return provideInstance(component, contextProvider.get(), sourcesProvider.get(), apiProvider.get(), deviceInfoProvider.get(), authProviderProvider.get(), configProvider.get());
  }
}
