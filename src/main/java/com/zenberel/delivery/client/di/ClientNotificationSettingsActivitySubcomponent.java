/*
 * Declares the injector type for ClientNotificationSettingsActivity. Its nested Builder is the
 * AndroidInjector.Factory that creates one injector per activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsActivity;

import dagger.android.AndroidInjector;

public interface ClientNotificationSettingsActivitySubcomponent extends AndroidInjector<ClientNotificationSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<ClientNotificationSettingsActivity> { }
}
