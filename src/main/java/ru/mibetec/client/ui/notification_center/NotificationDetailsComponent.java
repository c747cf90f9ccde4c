/*
 * AndroidInjector contract for NotificationDetailsFragment; its nested Factory builds an injector
 * bound to the fragment instance passed in.
 */
package ru.mibetec.client.ui.notification_center;

import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment;

import dagger.android.AndroidInjector;

public interface NotificationDetailsComponent extends AndroidInjector<NotificationDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<NotificationDetailsFragment> {}
}
