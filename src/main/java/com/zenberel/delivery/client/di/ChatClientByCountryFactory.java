/*
 * Creates a ChatDelegate by handing a Country, an AppConfigRepository, an AuthProviderContract, an
 * ApiProvider and a PushTokenRepository to ChatModule.provideJivoChat. The constructor and create
 * only store the module and the five providers. get() resolves the providers and passes the values
 * to the static provideChatClientForCountry, which callers can also use directly with ready
 * values. No result is cached, so each get() may return a new delegate unless the bindings behind
 * the providers are scoped.
 */
package com.zenberel.delivery.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.push_token.PushTokenRepository;

/**
 * A second ChatDelegate source that takes Country and AppConfigRepository and needs no Context. Its providers
 * are read on every get().
 */
public final class ChatClientByCountryFactory implements Factory<ChatDelegate> {
  private final ChatModule chatModule;
  private final Provider<Country> countryProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<ApiProvider> networkClientProvider;

  private final Provider<PushTokenRepository> pushTokenProvider;

  public ChatClientByCountryFactory(ChatModule chatModule, Provider<Country> countryProvider,
      Provider<AppConfigRepository> appConfigProvider, Provider<AuthProviderContract> authProvider,
      Provider<ApiProvider> networkClientProvider, Provider<PushTokenRepository> pushTokenProvider
      ) {
    this.chatModule = chatModule;
    this.countryProvider = countryProvider;
    this.appConfigProvider = appConfigProvider;
    this.authProvider = authProvider;
    this.networkClientProvider = networkClientProvider;
    this.pushTokenProvider = pushTokenProvider;
  }

  public static ChatClientByCountryFactory create(ChatModule chatModule,
      Provider<Country> countryProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<ApiProvider> networkClientProvider,
      Provider<PushTokenRepository> pushTokenProvider) {
    return new ChatClientByCountryFactory(chatModule, countryProvider, appConfigProvider, authProvider, networkClientProvider, pushTokenProvider);
  }

  /**
   * This static path skips the providers. If provideJivoChat returns null,
   * checkNotNullFromProvides throws instead of handing null to the consumer.
   */
  public static ChatDelegate provideChatClientForCountry(ChatModule instance,
      Country country, AppConfigRepository appConfig,
      AuthProviderContract authProvider, ApiProvider networkClient,
      PushTokenRepository pushTokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideJivoChat(country, appConfig, authProvider, networkClient, pushTokenRepository));
  }

  @Override
  public ChatDelegate get() {
    // Java evaluates arguments left to right, so the Country provider runs first and the
    // PushTokenRepository provider last. A provider that throws stops get() before the module is
    // called.
    return provideChatClientForCountry(chatModule, countryProvider.get(), appConfigProvider.get(), authProvider.get(), networkClientProvider.get(), pushTokenProvider.get());
  }
}
