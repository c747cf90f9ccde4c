/*
 * AndroidInjector contract for NotificationCenterFragment; its Factory creates an injector bound
 * to one fragment instance.
 */
package ru.mibetec.client.ui.notification_center;

import dagger.android.AndroidInjector;

public interface NotificationCenterComponent extends AndroidInjector<NotificationCenterFragment> {
  interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> {}
}
