/*
 * Writes the given FragmentListener straight into a NotificationPermissionFragment's
 * systemSettingsNavigation field, replacing whatever it held; the fragment must already exist.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification;

import app.fragment.FragmentListener;

public final class NotificationPermissionFragmentMembersInjector {
  public static void injectSystemSettingsNavigation(
      NotificationPermissionFragment instance, FragmentListener systemSettingsNavigation) {
    instance.systemSettingsNavigation = systemSettingsNavigation;
  }
}
