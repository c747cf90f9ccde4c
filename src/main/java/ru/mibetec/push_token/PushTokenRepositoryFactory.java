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
import ye.a_2;

/**
 * Factory for PushTokenRepository. Each get() resolves all six providers and calls the module
 * again, so this class alone never shares a repository between callers.
 */
public final class PushTokenRepositoryFactory implements Factory<PushTokenRepository> {
  private final PushTokenModule component;

  private final a_2<Context> contextProvider;

  private final a_2<List<PushTokenSource>> sourcesProvider;

  private final a_2<PushTokenApi> apiProvider;

  /**
   * Named sessionProvider but typed as DeviceInfo; it fills the deviceInfo argument.
   */
  private final a_2<DeviceInfo> sessionProvider;

  private final a_2<AuthProviderContract> authProviderProvider;

  private final a_2<AppConfigRepository> configProvider;

  public PushTokenRepositoryFactory(PushTokenModule component, a_2<Context> contextProvider,
      a_2<List<PushTokenSource>> sourcesProvider, a_2<PushTokenApi> apiProvider,
      a_2<DeviceInfo> sessionProvider, a_2<AuthProviderContract> authProviderProvider,
      a_2<AppConfigRepository> configProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.sourcesProvider = sourcesProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.authProviderProvider = authProviderProvider;
    this.configProvider = configProvider;
  }

  public static PushTokenRepositoryFactory create(PushTokenModule component,
      a_2<Context> contextProvider, a_2<List<PushTokenSource>> sourcesProvider,
      a_2<PushTokenApi> apiProvider, a_2<DeviceInfo> sessionProvider,
      a_2<AuthProviderContract> authProviderProvider,
      a_2<AppConfigRepository> configProvider) {
    return new PushTokenRepositoryFactory(component, contextProvider, sourcesProvider, apiProvider, sessionProvider, authProviderProvider, configProvider);
  }

  /**
   * Arguments must reach createPushTokenProvider in this order: context, sources, api, deviceInfo,
   * authProvider, appConfig.
   */
  public static PushTokenRepository provideInstance(PushTokenModule component, Context context,
      List<PushTokenSource> sources, PushTokenApi api, DeviceInfo deviceInfo,
      AuthProviderContract authProvider, AppConfigRepository appConfig) {
    return Preconditions.e(component.createPushTokenProvider(context, sources, api, deviceInfo, authProvider, appConfig));
  }

  @Override
  public PushTokenRepository get() {
    // Each provider is called once per get(), in the same order as the parameters.
    return provideInstance(component, contextProvider.get(), sourcesProvider.get(), apiProvider.get(), sessionProvider.get(), authProviderProvider.get(), configProvider.get());
  }
}
