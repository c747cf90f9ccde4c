/*
 * Injector type for HuaweiNotificationService, created per service instance by the nested Builder,
 * an AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.notifications.service.HuaweiNotificationService;

import dagger.android.AndroidInjector;

public interface HuaweiNotificationServiceSubcomponent extends AndroidInjector<HuaweiNotificationService> {
    interface Builder extends AndroidInjector.Factory<HuaweiNotificationService> { }
}
