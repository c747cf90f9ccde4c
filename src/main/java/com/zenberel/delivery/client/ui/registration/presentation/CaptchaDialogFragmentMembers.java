/*
 * Static setters that inject dependencies into a CaptchaDialogFragment by writing straight to its
 * fields: the StateProvider goes to captchaManager, the ChatDelegate to chat and the
 * LocalizedStrings to strings.
 */
package com.zenberel.delivery.client.ui.registration.presentation;

import app.events.StateProvider;

import app.localization.LocalizedStrings;

import ru.mibetec.client.ui.chat.ChatDelegate;

public final class CaptchaDialogFragmentMembers {
   public static void setPresenter(CaptchaDialogFragment instance, StateProvider injectedField) {
      instance.captchaManager = injectedField;
   }

   public static void setChatRouter(CaptchaDialogFragment instance, ChatDelegate injectedField) {
      instance.chat = injectedField;
   }

   public static void setErrorReporter(CaptchaDialogFragment instance, LocalizedStrings injectedField) {
      instance.strings = injectedField;
   }
}
