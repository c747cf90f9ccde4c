/*
 * Declares the member injector for NotificationCenterActivity and the factory type that creates
 * one for each activity instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.notification_center.NotificationCenterActivity;
import dagger.android.AndroidInjector;

public interface NotificationCenterActivitySubcomponent extends AndroidInjector<NotificationCenterActivity> {
  interface Builder extends AndroidInjector.Factory<NotificationCenterActivity> {
  }
}
