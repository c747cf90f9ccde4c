/*
 * Static helper that stores a ChatDelegate into SplashActivity's package-visible chat field.
 */
package com.zenberel.delivery.client.ui.splash;

import ru.mibetec.client.ui.chat.ChatDelegate;

public final class SplashActivityMembersInjector {
  public static void injectChat(SplashActivity instance, ChatDelegate chat) {
    instance.chat = chat;
  }
}
