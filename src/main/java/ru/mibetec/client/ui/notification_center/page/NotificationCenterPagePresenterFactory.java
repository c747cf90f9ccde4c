package ru.mibetec.client.ui.notification_center.page;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

import clipboard.ClipboardProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.client.model.notification_center.NotificationRepository;

/**
 * Builds the notification center page presenter through the module, from seven injected providers.
 */
public final class NotificationCenterPagePresenterFactory implements dagger.internal.c_2<NotificationCenterPagePresenter> {
  private final NotificationCenterPagePresentationModule presentationModule;

  private final ye.a_2<NotificationRepository> interactorProvider;

  private final ye.a_2<LocalizedStrings> routerProvider;

  private final ye.a_2<NotificationCenterPageFragment> fragmentProvider;

  private final ye.a_2<ClipboardProvider> resourceProvider;

  private final ye.a_2<DateFormatterApi> dateFormatterProvider;

  private final ye.a_2<CurrencyFormatProvider> errorHandlerProvider;

  public NotificationCenterPagePresenterFactory(NotificationCenterPagePresentationModule presentationModule,
      ye.a_2<NotificationRepository> interactorProvider,
      ye.a_2<LocalizedStrings> routerProvider,
      ye.a_2<NotificationCenterPageFragment> fragmentProvider,
      ye.a_2<ClipboardProvider> resourceProvider, ye.a_2<DateFormatterApi> dateFormatterProvider,
      ye.a_2<CurrencyFormatProvider> errorHandlerProvider) {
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
      ye.a_2<NotificationRepository> interactorProvider,
      ye.a_2<LocalizedStrings> routerProvider,
      ye.a_2<NotificationCenterPageFragment> fragmentProvider,
      ye.a_2<ClipboardProvider> resourceProvider, ye.a_2<DateFormatterApi> dateFormatterProvider,
      ye.a_2<CurrencyFormatProvider> errorHandlerProvider) {
    return new NotificationCenterPagePresenterFactory(presentationModule, interactorProvider, routerProvider, fragmentProvider, resourceProvider, dateFormatterProvider, errorHandlerProvider);
  }

  /**
   * Direct path for callers that already hold resolved dependencies rather than providers.
   */
  public static NotificationCenterPagePresenter providePresenter(
      NotificationCenterPagePresentationModule instance, NotificationRepository interactor,
      LocalizedStrings router, NotificationCenterPageFragment fragment, ClipboardProvider resources,
      DateFormatterApi dateFormatter, CurrencyFormatProvider errorHandler) {
    // Arguments go to the module in the order of its own providePresenter signature, so keep the
    // two in step when either changes.
    return dagger.internal.e_2.e(instance.providePresenter(interactor, router, fragment, resources, dateFormatter, errorHandler));
  }

  @Override
  public NotificationCenterPagePresenter get() {
    // Every call asks each provider again and asks the module again; this factory caches nothing
    // between calls.
    return providePresenter(presentationModule, interactorProvider.get(), routerProvider.get(), fragmentProvider.get(), resourceProvider.get(), dateFormatterProvider.get(), errorHandlerProvider.get());
  }
}
