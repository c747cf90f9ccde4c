/*
 * Static helpers write a chat delegate, a presenter provider and localized strings straight into
 * the fields of an existing RequiredUpdateFragment. Each call sets one field, so the calls can run
 * in any order.
 */
package com.zenberel.delivery.client.ui.auto_update;

import app.localization.LocalizedStrings;
import ru.mibetec.client.ui.chat.ChatDelegate;
import javax.inject.Provider;

public final class RequiredUpdateFragmentInjector {
    public static void injectChat(RequiredUpdateFragment instance, ChatDelegate chat) {
        instance.chat = chat;
    }

    /**
     * Stores the provider rather than a presenter, so the fragment obtains a presenter only when
     * it calls get().
     */
    public static void injectPresenterProvider(RequiredUpdateFragment instance, Provider<RequiredUpdatePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectStrings(RequiredUpdateFragment instance, LocalizedStrings strings) {
        instance.strings = strings;
    }
}
