package ru.mibetec.client.ui.notification_center.page;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

import clipboard.ClipboardProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.client.model.notification_center.NotificationRepository;

/**
 * Builds the notification center page presenter through the module, from seven injected providers.
 */
public final class NotificationCenterPagePresenterFactory implements dagger.internal.Factory<NotificationCenterPagePresenter> {
  private final NotificationCenterPagePresentationModule presentationModule;

  private final javax.inject.Provider<NotificationRepository> interactorProvider;

  private final javax.inject.Provider<LocalizedStrings> routerProvider;

  private final javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider;

  private final javax.inject.Provider<ClipboardProvider> resourceProvider;

  private final javax.inject.Provider<DateFormatterApi> dateFormatterProvider;

  private final javax.inject.Provider<CurrencyFormatProvider> errorHandlerProvider;

  public NotificationCenterPagePresenterFactory(NotificationCenterPagePresentationModule presentationModule,
      javax.inject.Provider<NotificationRepository> interactorProvider,
      javax.inject.Provider<LocalizedStrings> routerProvider,
      javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider,
      javax.inject.Provider<ClipboardProvider> resourceProvider, javax.inject.Provider<DateFormatterApi> dateFormatterProvider,
      javax.inject.Provider<CurrencyFormatProvider> errorHandlerProvider) {
    this.presentationModule = presentationModule;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get().
   */
  public static NotificationCenterPagePresenterFactory create(
      NotificationCenterPagePresentationModule presentationModule,
      javax.inject.Provider<NotificationRepository> interactorProvider,
      javax.inject.Provider<LocalizedStrings> routerProvider,
      javax.inject.Provider<NotificationCenterPageFragment> fragmentProvider,
      javax.inject.Provider<ClipboardProvider> resourceProvider, javax.inject.Provider<DateFormatterApi> dateFormatterProvider,
      javax.inject.Provider<CurrencyFormatProvider> errorHandlerProvider) {
    return new NotificationCenterPagePresenterFactory(presentationModule, interactorProvider, routerProvider, fragmentProvider, resourceProvider, dateFormatterProvider, errorHandlerProvider);
  }

  /**
   * Direct path for callers that already hold resolved dependencies rather than providers.
   */
  public static NotificationCenterPagePresenter providePresenter(
      NotificationCenterPagePresentationModule instance, NotificationRepository interactor,
      LocalizedStrings router, NotificationCenterPageFragment fragment, ClipboardProvider resources,
      DateFormatterApi dateFormatter, CurrencyFormatProvider errorHandler) {
    // Arguments go to the module in the order of its own createPresenter signature, so keep the
    // two in step when either changes.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(interactor, router, fragment, resources, dateFormatter, errorHandler));
  }

  @Override
  public NotificationCenterPagePresenter get() {
    // Every call asks each provider again and asks the module again; this factory caches nothing
    // between calls.
    return providePresenter(presentationModule, interactorProvider.get(), routerProvider.get(), fragmentProvider.get(), resourceProvider.get(), dateFormatterProvider.get(), errorHandlerProvider.get());
  }
}
