/*
 * Static helpers place a presenter provider and localized strings straight into the fields of an
 * existing ClientNotificationSettingsFragment. Each call overwrites one field, and a null target
 * instance fails with a NullPointerException.
 */
package com.zenberel.delivery.client.ui.client_notification_settings;

import app.localization.LocalizedStrings;
import javax.inject.Provider;

public final class ClientNotificationSettingsFragmentInjector {
    public static void injectPresenterProvider(ClientNotificationSettingsFragment instance, Provider<ClientNotificationSettingsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectLocalizedStrings(ClientNotificationSettingsFragment instance, LocalizedStrings localizedStrings) {
        instance.localizedStrings = localizedStrings;
    }
}
