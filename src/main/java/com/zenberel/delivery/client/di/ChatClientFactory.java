package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mibetec.base.model.country.CountryInfo;
import ru.mibetec.base.model.network.NetworkClient;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.ui.chat.ChatClient;
import ru.mibetec.push_token.PushTokenRepository;

/**
 * ChatClient keyed on CountryInfo and Context. The five providers are read in constructor order on
 * every get().
 */
public final class ChatClientFactory implements Factory<ChatClient> {
  private final ChatModule chatModule;
  private final Provider<Context> contextProvider;

  private final Provider<CountryInfo> countryProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<PushTokenRepository> pushTokenProvider;

  private final Provider<AuthProviderContract> authProvider;

  public ChatClientFactory(ChatModule chatModule, Provider<Context> contextProvider,
      Provider<CountryInfo> countryProvider, Provider<NetworkClient> networkClientProvider,
      Provider<PushTokenRepository> pushTokenProvider, Provider<AuthProviderContract> authProvider) {
    this.chatModule = chatModule;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
    this.networkClientProvider = networkClientProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.authProvider = authProvider;
  }

  public static ChatClientFactory create(ChatModule chatModule,
      Provider<Context> contextProvider, Provider<CountryInfo> countryProvider,
      Provider<NetworkClient> networkClientProvider, Provider<PushTokenRepository> pushTokenProvider,
      Provider<AuthProviderContract> authProvider) {
    return new ChatClientFactory(chatModule, contextProvider, countryProvider, networkClientProvider, pushTokenProvider, authProvider);
  }

  /**
   * Arguments are passed by position to the module, so parameter order here must match
   * provideIntercomChat.
   */
  public static ChatClient provideChatClient(ChatModule instance, Context context,
      CountryInfo countryInfo, NetworkClient networkClient,
      PushTokenRepository pushTokenRepository, AuthProviderContract authProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomChat(context, countryInfo, networkClient, pushTokenRepository, authProvider));
  }

  @Override
  public ChatClient get() {
    // Order is context, country, network, push token, auth; the country variant uses a different
    // order.
    return provideChatClient(chatModule, contextProvider.get(), countryProvider.get(), networkClientProvider.get(), pushTokenProvider.get(), authProvider.get());
  }
}
