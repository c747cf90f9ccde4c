/*
 * Builds a NotificationCenterPresenter for Dagger by calling module.create with a
 * NotificationRepository, a LocalizedStrings, the NotificationCenterFragment and an
 * AuthProviderContract. get fetches each value from its provider and delegates to the static
 * providePresenter, which callers can also use directly with ready values. The static create
 * builds the factory itself from the module and the providers.
 */
package ru.mibetec.client.ui.notification_center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.client.model.notification_center.NotificationRepository;

public final class NotificationCenterPresenterFactory_CreateFactory implements Factory<NotificationCenterPresenter> {
  private final NotificationCenterPresenterFactory module;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<NotificationCenterFragment> fragmentProvider;

  /**
   * Supplies the AuthProviderContract that goes last into module.create.
   */
  private final Provider<AuthProviderContract> authProviderProvider;

  public NotificationCenterPresenterFactory_CreateFactory(NotificationCenterPresenterFactory module,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NotificationCenterFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static NotificationCenterPresenterFactory_CreateFactory create(NotificationCenterPresenterFactory module,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NotificationCenterFragment> fragmentProvider,
      Provider<AuthProviderContract> authProviderProvider) {
    return new NotificationCenterPresenterFactory_CreateFactory(module, notificationRepositoryProvider, stringsProvider, fragmentProvider, authProviderProvider);
  }

  public static NotificationCenterPresenter providePresenter(NotificationCenterPresenterFactory module,
      NotificationRepository notificationRepository, LocalizedStrings strings,
      NotificationCenterFragment fragment, AuthProviderContract authProvider) {
    // checkNotNullFromProvides throws NullPointerException when module.create returns null, so
    // callers of providePresenter never get null.
    return Preconditions.checkNotNullFromProvides(module.create(notificationRepository, strings, fragment, authProvider));
  }

  @Override
  public NotificationCenterPresenter get() {
    // Providers are read in the same order as providePresenter's parameters: repository, strings,
    // fragment, auth provider. Each call of get asks all four again and builds through
    // module.create again.
    return providePresenter(module, notificationRepositoryProvider.get(), stringsProvider.get(), fragmentProvider.get(), authProviderProvider.get());
  }
}
