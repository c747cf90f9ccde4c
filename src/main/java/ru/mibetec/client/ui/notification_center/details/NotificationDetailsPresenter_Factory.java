/*
 * Builds NotificationDetailsPresenter instances for Dagger. The constructor, or the static create,
 * only stores a module object and six providers. Each get call asks every provider for a value and
 * passes them to the static provideNotificationDetailsPresenter, which hands them to the module's
 * create method. Nothing is cached here, so every get call resolves all six dependencies again and
 * returns whatever the module builds once it passes the null check.
 */
package ru.mibetec.client.ui.notification_center.details;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.client.model.notification_center.NotificationRepository;

import app.localization.LocalizedStrings;

import clipboard.ClipboardProvider;

import javax.inject.Provider;

public final class NotificationDetailsPresenter_Factory implements Factory<NotificationDetailsPresenter> {
  /**
   * Object whose create method builds the presenter; it is held directly, not behind a Provider,
   * so the same module serves every get call.
   */
  private final NotificationDetailsPresenterFactory module;

  private final Provider<NotificationRepository> notificationProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<NotificationDetailsFragment> fragmentProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  public NotificationDetailsPresenter_Factory(NotificationDetailsPresenterFactory module,
      Provider<NotificationRepository> notificationProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NotificationDetailsFragment> fragmentProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.notificationProvider = notificationProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.clipboardProvider = clipboardProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public NotificationDetailsPresenter get() {
    // Arguments are resolved in the same order as provideNotificationDetailsPresenter's
    // parameters, and the fragment provider is queried on every call like the others.
    return provideNotificationDetailsPresenter(module, notificationProvider.get(), stringsProvider.get(), fragmentProvider.get(), clipboardProvider.get(), dateFormatterProvider.get(), currencyFormatProvider.get());
  }

  /**
   * Static equivalent of the constructor; none of the providers is called here, only stored.
   */
  public static NotificationDetailsPresenter_Factory create(NotificationDetailsPresenterFactory module,
      Provider<NotificationRepository> notificationProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<NotificationDetailsFragment> fragmentProvider,
      Provider<ClipboardProvider> clipboardProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new NotificationDetailsPresenter_Factory(module, notificationProvider, stringsProvider, fragmentProvider, clipboardProvider, dateFormatterProvider, currencyFormatProvider);
  }

  /**
   * Can be called with already-resolved instances even though the parameters are named
   * ...Provider; if the module's create returns null, checkNotNullFromProvides throws instead of
   * returning it.
   */
  public static NotificationDetailsPresenter provideNotificationDetailsPresenter(NotificationDetailsPresenterFactory instance,
      NotificationRepository notificationProvider, LocalizedStrings stringsProvider,
      NotificationDetailsFragment fragmentProvider, ClipboardProvider clipboardProvider,
      DateFormatterApi dateFormatterProvider, CurrencyFormatProvider currencyFormatProvider) {
    // The result of create goes through Preconditions.checkNotNullFromProvides, and that value is what gets returned.
    return Preconditions.checkNotNullFromProvides(instance.create(notificationProvider, stringsProvider, fragmentProvider, clipboardProvider, dateFormatterProvider, currencyFormatProvider));
  }
}
