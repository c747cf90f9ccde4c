/*
 * Declares the injector type for ClientNotificationSettingsFragment. The nested Builder is the
 * AndroidInjector.Factory that creates an injector per fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.client_notification_settings.ClientNotificationSettingsFragment;

import dagger.android.AndroidInjector;

public interface ClientNotificationSettingsFragmentSubcomponent extends AndroidInjector<ClientNotificationSettingsFragment> {
    interface Builder extends AndroidInjector.Factory<ClientNotificationSettingsFragment> { }
}
