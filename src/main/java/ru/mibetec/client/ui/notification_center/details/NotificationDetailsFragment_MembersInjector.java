package ru.mibetec.client.ui.notification_center.details;

import javax.inject.Provider;

/**
 * Stores the given presenter Provider in the fragment's presenterProvider field, so the fragment
 * holds a provider rather than one built presenter.
 */
public final class NotificationDetailsFragment_MembersInjector {
  public static void injectPresenter(NotificationDetailsFragment field, Provider<NotificationDetailsPresenter> presenterProvider) {
    field.presenterProvider = presenterProvider;
  }
}
