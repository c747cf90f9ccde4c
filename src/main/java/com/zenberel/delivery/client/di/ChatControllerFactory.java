/*
 * Builds a ChatDelegate by handing ChatModule.provideChatWrapper an app-config repository, a
 * country repository and two further ChatDelegate providers, which the module combines into the
 * delegate it returns. On each get call, fresh values are taken from both repository providers,
 * while the two delegate providers are passed on as they are, so the module chooses which of them
 * to resolve. If the module returns null, an exception is thrown and nothing is returned.
 */
package com.zenberel.delivery.client.di;

import dagger.internal.Preconditions;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.appconfig.AppConfigRepository;
import javax.inject.Provider;

public final class ChatControllerFactory implements dagger.internal.Factory<ChatDelegate> {
  private final ChatModule module;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<CountryRepository> countryProvider;

  /**
   * Passed on unresolved: nothing in this class calls get on it, so resolving it is left to the
   * module.
   */
  private final Provider<ChatDelegate> chatControllerProvider;

  /**
   * Second delegate source, also forwarded without being resolved here. It is kept apart from
   * chatControllerProvider so the module receives two distinct ChatDelegate providers.
   */
  private final Provider<ChatDelegate> chatControllerSecondaryProvider;

  public ChatControllerFactory(
      ChatModule module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<CountryRepository> countryProvider,
      Provider<ChatDelegate> chatControllerProvider,
      Provider<ChatDelegate> chatControllerSecondaryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.countryProvider = countryProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.chatControllerSecondaryProvider = chatControllerSecondaryProvider;
  }

  public static ChatControllerFactory create(
      ChatModule module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<CountryRepository> countryProvider,
      Provider<ChatDelegate> chatControllerProvider,
      Provider<ChatDelegate> chatControllerSecondaryProvider) {
    return new ChatControllerFactory(
        module,
        appConfigProvider,
        countryProvider,
        chatControllerProvider,
        chatControllerSecondaryProvider);
  }

  /**
   * Static so callers can use it without a factory instance; the module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChatDelegate provideChatController(
      ChatModule instance,
      AppConfigRepository appConfig,
      CountryRepository country,
      Provider<ChatDelegate> chatController,
      Provider<ChatDelegate> chatControllerSecondary) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatWrapper(appConfig, country, chatController, chatControllerSecondary));
  }

  @Override
  public ChatDelegate get() {
    // Both repositories are resolved on each call, but the two delegate providers go through
    // untouched, so any delegate they create is made only when the module calls get on them.
    return provideChatController(module, appConfigProvider.get(), countryProvider.get(), chatControllerProvider, chatControllerSecondaryProvider);
  }
}
