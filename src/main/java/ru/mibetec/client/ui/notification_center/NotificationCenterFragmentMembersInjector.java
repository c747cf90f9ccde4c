/*
 * Writes the given provider straight into the fragment's presenterProvider field, so no presenter
 * is built by this call.
 */
package ru.mibetec.client.ui.notification_center;

import javax.inject.Provider;

public final class NotificationCenterFragmentMembersInjector  {
  public static void injectPresenter(NotificationCenterFragment instance,
      Provider<NotificationCenterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
