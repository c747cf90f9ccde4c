package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mibetec.client.ui.chat.ChatClient;
import ru.mibetec.model.analytics.ChatAnalytics;

/**
 * Builds ChatAnalytics from the ChatModule instance plus a Context and a ChatClient resolved on
 * every get().
 */
public final class ChatAnalyticsFactory implements Factory<ChatAnalytics> {
  private final ChatModule chatModule;
  private final Provider<Context> contextProvider;

  private final Provider<ChatClient> chatClientProvider;

  public ChatAnalyticsFactory(
      ChatModule chatModule,
      Provider<Context> contextProvider,
      Provider<ChatClient> chatClientProvider) {
    this.chatModule = chatModule;
    this.contextProvider = contextProvider;
    this.chatClientProvider = chatClientProvider;
  }

  public static ChatAnalytics provideChatAnalytics(ChatModule instance, Context context,
      ChatClient chatClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatAnalytics(context, chatClient));
  }

  public static ChatAnalyticsFactory create(ChatModule chatModule, Provider<Context> contextProvider,
      Provider<ChatClient> chatClientProvider) {
    return new ChatAnalyticsFactory(chatModule, contextProvider, chatClientProvider);
  }

  @Override
  public ChatAnalytics get() {
    // The ChatClient provider runs on each call, so analytics may receive a freshly built client
    // unless that binding is scoped.
    return provideChatAnalytics(chatModule, contextProvider.get(), chatClientProvider.get());
  }
}
