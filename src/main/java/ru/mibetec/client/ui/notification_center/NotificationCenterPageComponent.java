/*
 * AndroidInjector contract for NotificationCenterPageFragment; the nested Factory creates an
 * injector for each fragment instance passed to it.
 */
package ru.mibetec.client.ui.notification_center;

import ru.mibetec.client.ui.notification_center.page.NotificationCenterPageFragment;

import dagger.android.AndroidInjector;

public interface NotificationCenterPageComponent extends AndroidInjector<NotificationCenterPageFragment> {
  interface Factory extends AndroidInjector.Factory<NotificationCenterPageFragment> {}
}
