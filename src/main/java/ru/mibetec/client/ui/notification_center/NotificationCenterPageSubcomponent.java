/*
 * Dagger Android injector for NotificationCenterPageFragment. Its Builder is the
 * AndroidInjector.Factory that creates one injector per fragment instance.
 */
package ru.mibetec.client.ui.notification_center;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment;

public interface NotificationCenterPageSubcomponent extends AndroidInjector<NotificationCenterPageFragment> {
  public interface Builder extends AndroidInjector.Factory<NotificationCenterPageFragment> {
  }
}
