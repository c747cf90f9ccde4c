/*
 * Builds NotificationCenterPagePresenter instances for Dagger. The factory keeps the presentation
 * module and six providers. Each get() resolves every provider once and passes the values, with
 * the module, to providePresenter. providePresenter hands construction to the module's
 * createPresenter and rejects a null result. create is a static alternative to the constructor,
 * and providePresenter can be called directly with values already in hand.
 */
package ru.mibetec.client.ui.notification_center.page;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

import clipboard.ClipboardProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.client.model.notification_center.NotificationRepository;

public final class NotificationCenterPagePresenterFactory implements dagger.internal.Factory<NotificationCenterPagePresenter> {
  /**
   * The module is held directly rather than through a provider, so every presenter this factory
   * builds comes from the same module object.
   */
  private final NotificationCenterPagePresentationModule presentationModule;

  private final javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;

  private final javax.inject.Provider<LocalizedStrings> stringsProvider;

  /**
   * Supplies the fragment that is handed to the presenter;
   * NotificationCenterPagePresenterMembersInjector sets that fragment's presenterProvider field.
   */
  private final javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider;

  private final javax.inject.Provider<ClipboardProvider> clipboardProvider;

  private final javax.inject.Provider<DateFormatterApi> dateFormatterProvider;

  private final javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider;

  public NotificationCenterPagePresenterFactory(NotificationCenterPagePresentationModule presentationModule,
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<LocalizedStrings> stringsProvider,
      javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider,
      javax.inject.Provider<ClipboardProvider> clipboardProvider, javax.inject.Provider<DateFormatterApi> dateFormatterProvider,
      javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.presentationModule = presentationModule;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.clipboardProvider = clipboardProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  /**
   * Only stores the module and providers; no provider is called until get().
   */
  public static NotificationCenterPagePresenterFactory create(
      NotificationCenterPagePresentationModule presentationModule,
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<LocalizedStrings> stringsProvider,
      javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider,
      javax.inject.Provider<ClipboardProvider> clipboardProvider, javax.inject.Provider<DateFormatterApi> dateFormatterProvider,
      javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new NotificationCenterPagePresenterFactory(presentationModule, notificationRepositoryProvider, stringsProvider, fragmentProvider, clipboardProvider, dateFormatterProvider, currencyFormatProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so the
   * module must not return null here.
   */
  public static NotificationCenterPagePresenter providePresenter(
      NotificationCenterPagePresentationModule instance, NotificationRepository notificationRepository,
      LocalizedStrings strings, NotificationCenterPageFragment fragment, ClipboardProvider clipboardProvider,
      DateFormatterApi dateFormatter, CurrencyFormatProvider currencyFormatProvider) {
    // Arguments go to the module in the order of its own createPresenter signature, so keep the
    // two in step when either changes.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(notificationRepository, strings, fragment, clipboardProvider, dateFormatter, currencyFormatProvider));
  }

  @Override
  public NotificationCenterPagePresenter get() {
    // Providers are resolved in argument order on every call. Whether two presenters share a
    // repository, strings or formatter therefore depends on how those providers are scoped, not on
    // this factory.
    return providePresenter(presentationModule, notificationRepositoryProvider.get(), stringsProvider.get(), fragmentProvider.get(), clipboardProvider.get(), dateFormatterProvider.get(), currencyFormatProvider.get());
  }
}
