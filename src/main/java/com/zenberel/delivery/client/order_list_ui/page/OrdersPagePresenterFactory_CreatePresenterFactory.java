package com.zenberel.delivery.client.order_list_ui.page;

import com.zenberel.delivery.client.model.holiday.HolidayProvider;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.factory.phone.FormatterProvider;

import javax.inject.Provider;

import maintenance.MaintenanceProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import app.localization.LocalizedStrings;

/**
 * Dagger factory for OrdersPagePresenter. It keeps one provider per dependency and builds a
 * presenter through the module on each get().
 */
public final class OrdersPagePresenterFactory_CreatePresenterFactory implements Factory<OrdersPagePresenter> {
  private final OrdersPagePresenterFactory module;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<LocalizedStrings> interactorProvider;

  private final Provider<OrdersPageFragment> fragmentProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<ComposeOrderProviderContract> orderComposerProvider;

  private final Provider<FormatterProvider> navigatorProvider;

  private final Provider<MaintenanceProvider> analyticsProvider;

  private final Provider<CurrencyFormatProvider> orderFilterProvider;

  private final Provider<RegionProvider> regionManagerProvider;

  private final Provider<TipsPopupsControl> routerProvider;

  private final Provider<HolidayProvider> holidayCalendarProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() runs, so creating this factory
   * never builds any dependency.
   */
  public OrdersPagePresenterFactory_CreatePresenterFactory(
      OrdersPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocalizedStrings> interactorProvider,
      Provider<OrdersPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> orderComposerProvider,
      Provider<FormatterProvider> navigatorProvider,
      Provider<MaintenanceProvider> analyticsProvider,
      Provider<CurrencyFormatProvider> orderFilterProvider,
      Provider<RegionProvider> regionManagerProvider,
      Provider<TipsPopupsControl> routerProvider,
      Provider<HolidayProvider> holidayCalendarProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.fragmentProvider = fragmentProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.orderComposerProvider = orderComposerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderFilterProvider = orderFilterProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.routerProvider = routerProvider;
    this.holidayCalendarProvider = holidayCalendarProvider;
  }

  @Override
  public OrdersPagePresenter get() {
    // All thirteen providers are resolved on every call, so unscoped bindings give each presenter
    // built here fresh instances.
    return providePresenter(
        module,
        appConfigProvider.get(),
        firebaseConfigProvider.get(),
        orderRepositoryProvider.get(),
        interactorProvider.get(),
        fragmentProvider.get(),
        dateFormatterProvider.get(),
        orderComposerProvider.get(),
        navigatorProvider.get(),
        analyticsProvider.get(),
        orderFilterProvider.get(),
        regionManagerProvider.get(),
        routerProvider.get(),
        holidayCalendarProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; argument order is the same as there.
   */
  public static OrdersPagePresenterFactory_CreatePresenterFactory create(
      OrdersPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocalizedStrings> interactorProvider,
      Provider<OrdersPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> orderComposerProvider,
      Provider<FormatterProvider> navigatorProvider,
      Provider<MaintenanceProvider> analyticsProvider,
      Provider<CurrencyFormatProvider> orderFilterProvider,
      Provider<RegionProvider> regionManagerProvider,
      Provider<TipsPopupsControl> routerProvider,
      Provider<HolidayProvider> holidayCalendarProvider) {
    return new OrdersPagePresenterFactory_CreatePresenterFactory(module, appConfigProvider, firebaseConfigProvider,
        orderRepositoryProvider, interactorProvider, fragmentProvider, dateFormatterProvider,
        orderComposerProvider, navigatorProvider, analyticsProvider, orderFilterProvider,
        regionManagerProvider, routerProvider, holidayCalendarProvider);
  }

  /**
   * Values reach createPresenter by position, so this parameter list must follow the module
   * method's order exactly. Match each argument by its type when editing, not by its parameter
   * name.
   */
  public static OrdersPagePresenter providePresenter(OrdersPagePresenterFactory instance,
      AppConfigRepository appConfigProvider,
      FirebaseConfigProviderContract firebaseConfigProvider,
      OrderRepository orderRepositoryProvider,
      LocalizedStrings interactorProvider,
      OrdersPageFragment fragmentProvider,
      DateFormatterApi dateFormatterProvider,
      ComposeOrderProviderContract orderComposerProvider,
      FormatterProvider navigatorProvider,
      MaintenanceProvider analyticsProvider,
      CurrencyFormatProvider orderFilterProvider,
      RegionProvider regionManagerProvider,
      TipsPopupsControl routerProvider,
      HolidayProvider holidayCalendarProvider) {
    // Throws NullPointerException if the module returns null instead of passing it on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(appConfigProvider, firebaseConfigProvider,
        orderRepositoryProvider, interactorProvider, fragmentProvider, dateFormatterProvider,
        orderComposerProvider, navigatorProvider, analyticsProvider, orderFilterProvider,
        regionManagerProvider, routerProvider, holidayCalendarProvider));
  }
}
