/*
 * Injector type for FirebaseNotificationService. The nested Builder is the AndroidInjector.Factory
 * that creates one injector per service instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.notifications.service.FirebaseNotificationService;

import dagger.android.AndroidInjector;

public interface FirebaseNotificationServiceSubcomponent extends AndroidInjector<FirebaseNotificationService> {
    interface Builder extends AndroidInjector.Factory<FirebaseNotificationService> { }
}
