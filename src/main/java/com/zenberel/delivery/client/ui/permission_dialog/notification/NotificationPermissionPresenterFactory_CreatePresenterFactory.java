/*
 * Dagger factory that builds NotificationPermissionPresenter objects through the module's
 * createPresenter. get resolves the fragment, strings, router and notification settings from their
 * providers and hands them to the static providePresenter. Code that already holds those instances
 * can call providePresenter itself. Either way, the module's result is checked for null before it
 * is returned.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import notifications.NotificationSettings;
import com.github.terrakok.cicerone.Router;

/**
 * Holds no state beyond the module and four providers set in the constructor, so one factory can
 * serve any number of get calls.
 */
public final class NotificationPermissionPresenterFactory_CreatePresenterFactory implements Factory<NotificationPermissionPresenter> {
  private final NotificationPermissionPresenterFactory module;

  private final Provider<NotificationPermissionFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NotificationSettings> settingsProvider;

  public NotificationPermissionPresenterFactory_CreatePresenterFactory(
      NotificationPermissionPresenterFactory module,
      Provider<NotificationPermissionFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Router> routerProvider,
      Provider<NotificationSettings> settingsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationPermissionPresenter get() {
    // Each call pulls a fresh value from every provider and calls the module again; whether the
    // same presenter or fragment comes back depends only on how those providers and the module
    // behave.
    return providePresenter(module, fragmentProvider.get(), stringsProvider.get(), routerProvider.get(), settingsProvider.get());
  }

  public static NotificationPermissionPresenterFactory_CreatePresenterFactory create(
      NotificationPermissionPresenterFactory module,
      Provider<NotificationPermissionFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Router> routerProvider,
      Provider<NotificationSettings> settingsProvider) {
    return new NotificationPermissionPresenterFactory_CreatePresenterFactory(
      module, fragmentProvider, stringsProvider, routerProvider, settingsProvider);
  }

  public static NotificationPermissionPresenter providePresenter(NotificationPermissionPresenterFactory instance,
      NotificationPermissionFragment fragment,
      LocalizedStrings strings,
      Router router,
      NotificationSettings settings) {
    // The settings argument is passed last, matching the order of createPresenter's parameters. A
    // null from createPresenter makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, strings, router, settings));
  }
}
