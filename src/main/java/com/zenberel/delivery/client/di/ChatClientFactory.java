/*
 * Creates a ChatDelegate by passing a Context, a CountryRepository, an ApiProvider, a
 * PushTokenRepository and an AuthProviderContract to ChatModule.provideIntercomChat. The
 * constructor and create only store the module and the providers. get() feeds the providers'
 * current values through the static provideChatClient, which also serves callers that already hold
 * the values. Unlike ChatClientByCountryFactory, it reads a CountryRepository rather than a single
 * Country, and it needs a Context.
 */
package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.model.network.ApiProvider;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.push_token.PushTokenRepository;

/**
 * ChatDelegate keyed on CountryRepository and Context. The five providers are read in constructor order on
 * every get().
 */
public final class ChatClientFactory implements Factory<ChatDelegate> {
  private final ChatModule chatModule;
  private final Provider<Context> contextProvider;

  private final Provider<CountryRepository> countryProvider;

  private final Provider<ApiProvider> networkClientProvider;

  private final Provider<PushTokenRepository> pushTokenProvider;

  private final Provider<AuthProviderContract> authProvider;

  public ChatClientFactory(ChatModule chatModule, Provider<Context> contextProvider,
      Provider<CountryRepository> countryProvider, Provider<ApiProvider> networkClientProvider,
      Provider<PushTokenRepository> pushTokenProvider, Provider<AuthProviderContract> authProvider) {
    this.chatModule = chatModule;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
    this.networkClientProvider = networkClientProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.authProvider = authProvider;
  }

  public static ChatClientFactory create(ChatModule chatModule,
      Provider<Context> contextProvider, Provider<CountryRepository> countryProvider,
      Provider<ApiProvider> networkClientProvider, Provider<PushTokenRepository> pushTokenProvider,
      Provider<AuthProviderContract> authProvider) {
    return new ChatClientFactory(chatModule, contextProvider, countryProvider, networkClientProvider, pushTokenProvider, authProvider);
  }

  /**
   * If provideIntercomChat returns null, checkNotNullFromProvides fails, so consumers never
   * receive a null ChatDelegate from this binding.
   */
  public static ChatDelegate provideChatClient(ChatModule instance, Context context,
      CountryRepository countryInfo, ApiProvider networkClient,
      PushTokenRepository pushTokenRepository, AuthProviderContract authProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomChat(context, countryInfo, networkClient, pushTokenRepository, authProvider));
  }

  @Override
  public ChatDelegate get() {
    // Every provider is resolved before the module runs, from Context first to
    // AuthProviderContract last. A provider that throws stops get() before provideIntercomChat is
    // reached.
    return provideChatClient(chatModule, contextProvider.get(), countryProvider.get(), networkClientProvider.get(), pushTokenProvider.get(), authProvider.get());
  }
}
