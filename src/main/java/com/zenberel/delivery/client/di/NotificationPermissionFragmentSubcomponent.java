/*
 * Injector for NotificationPermissionFragment members, plus a factory type that builds one
 * injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import dagger.android.AndroidInjector;

public interface NotificationPermissionFragmentSubcomponent extends AndroidInjector<NotificationPermissionFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationPermissionFragment> {
  }
}
