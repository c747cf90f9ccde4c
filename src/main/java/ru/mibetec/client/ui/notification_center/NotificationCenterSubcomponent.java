/*
 * Dagger Android injector for NotificationCenterFragment, created through its Builder factory.
 */
package ru.mibetec.client.ui.notification_center;

import dagger.android.AndroidInjector;

public interface NotificationCenterSubcomponent extends AndroidInjector<NotificationCenterFragment> {
  public interface Builder extends AndroidInjector.Factory<NotificationCenterFragment> {
  }
}
