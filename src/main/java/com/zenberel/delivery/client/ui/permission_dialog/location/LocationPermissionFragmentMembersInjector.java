/*
 * Sets the FragmentListener a LocationPermissionFragment uses for system settings navigation by
 * writing its systemSettingsNavigation field directly, overwriting any earlier value.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location;

import app.fragment.FragmentListener;

public final class LocationPermissionFragmentMembersInjector {
  public static void injectSystemSettingsNavigation(
      LocationPermissionFragment instance, FragmentListener systemSettingsNavigation) {
    instance.systemSettingsNavigation = systemSettingsNavigation;
  }
}
