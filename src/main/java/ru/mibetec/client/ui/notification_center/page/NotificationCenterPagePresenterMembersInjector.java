/*
 * Stores the given provider in the fragment's presenterProvider field, through which the fragment
 * can later obtain presenters.
 */
package ru.mibetec.client.ui.notification_center.page;

public final class NotificationCenterPagePresenterMembersInjector {
  public static void injectPresenter(NotificationCenterPageFragment instance,
      javax.inject.Provider<NotificationCenterPagePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
