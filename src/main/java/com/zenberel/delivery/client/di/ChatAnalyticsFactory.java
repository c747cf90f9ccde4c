package com.zenberel.delivery.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mibetec.client.ui.chat.ChatDelegate;
import ru.mibetec.model.analytics.RatingAnalytics;

/**
 * Builds RatingAnalytics from the ChatModule instance plus a Context and a ChatDelegate resolved on
 * every get().
 */
public final class ChatAnalyticsFactory implements Factory<RatingAnalytics> {
  private final ChatModule chatModule;
  private final Provider<Context> contextProvider;

  private final Provider<ChatDelegate> chatClientProvider;

  public ChatAnalyticsFactory(
      ChatModule chatModule,
      Provider<Context> contextProvider,
      Provider<ChatDelegate> chatClientProvider) {
    this.chatModule = chatModule;
    this.contextProvider = contextProvider;
    this.chatClientProvider = chatClientProvider;
  }

  public static RatingAnalytics provideChatAnalytics(ChatModule instance, Context context,
      ChatDelegate chatClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatAnalytics(context, chatClient));
  }

  public static ChatAnalyticsFactory create(ChatModule chatModule, Provider<Context> contextProvider,
      Provider<ChatDelegate> chatClientProvider) {
    return new ChatAnalyticsFactory(chatModule, contextProvider, chatClientProvider);
  }

  @Override
  public RatingAnalytics get() {
    // The ChatDelegate provider runs on each call, so analytics may receive a freshly built client
    // unless that binding is scoped.
    return provideChatAnalytics(chatModule, contextProvider.get(), chatClientProvider.get());
  }
}
