package ru.mibetec.client.ui.notification_center;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.notification_center.details.NotificationDetailsFragment;

/**
 * Injector for NotificationDetailsFragment, built through the nested AndroidInjector factory
 * Builder.
 */
public interface NotificationDetailsSubcomponent extends AndroidInjector<NotificationDetailsFragment> {
  public interface Builder extends AndroidInjector.Factory<NotificationDetailsFragment> {
  }
}
