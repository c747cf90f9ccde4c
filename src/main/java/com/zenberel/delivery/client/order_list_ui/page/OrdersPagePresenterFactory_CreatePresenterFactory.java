/*
 * Builds an OrdersPagePresenter on demand from thirteen dependencies: app and remote
 * configuration, orders, strings, the page fragment, date and other formatters, the order
 * composer, maintenance, currency, regions, tips popups and holidays. The constructor and create
 * only store one Provider per dependency. get() resolves them all and hands the values to
 * providePresenter, which forwards them in a fixed order to the module's createPresenter and
 * rejects a null result. Because every argument list is positional, adding, removing or reordering
 * a dependency means changing the fields, constructor, create, get and providePresenter together.
 */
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

public final class OrdersPagePresenterFactory_CreatePresenterFactory implements Factory<OrdersPagePresenter> {
  /**
   * Module that performs the construction in createPresenter; unlike the other fields it is used
   * directly, not through a Provider.
   */
  private final OrdersPagePresenterFactory module;

  /**
   * One Provider per dependency. None is read in the constructor, only inside get(), so each
   * dependency is resolved at the moment a presenter is requested.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * The fragment is resolved like the other dependencies, so the presenter receives whatever
   * instance this provider returns at that moment.
   */
  private final Provider<OrdersPageFragment> fragmentProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<ComposeOrderProviderContract> orderComposerProvider;

  private final Provider<FormatterProvider> formatterProvider;

  private final Provider<MaintenanceProvider> maintenanceProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<RegionProvider> regionManagerProvider;

  private final Provider<TipsPopupsControl> tipsPopupsControlProvider;

  private final Provider<HolidayProvider> holidayCalendarProvider;

  public OrdersPagePresenterFactory_CreatePresenterFactory(
      OrdersPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<OrdersPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> orderComposerProvider,
      Provider<FormatterProvider> formatterProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionManagerProvider,
      Provider<TipsPopupsControl> tipsPopupsControlProvider,
      Provider<HolidayProvider> holidayCalendarProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.orderComposerProvider = orderComposerProvider;
    this.formatterProvider = formatterProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.tipsPopupsControlProvider = tipsPopupsControlProvider;
    this.holidayCalendarProvider = holidayCalendarProvider;
  }

  @Override
  public OrdersPagePresenter get() {
    // Each call asks all thirteen providers again, in declaration order. Whether two presenters
    // share a dependency depends on each provider's scoping, and an exception from any provider
    // stops construction before createPresenter runs.
    return providePresenter(
        module,
        appConfigProvider.get(),
        firebaseConfigProvider.get(),
        orderRepositoryProvider.get(),
        stringsProvider.get(),
        fragmentProvider.get(),
        dateFormatterProvider.get(),
        orderComposerProvider.get(),
        formatterProvider.get(),
        maintenanceProvider.get(),
        currencyFormatProvider.get(),
        regionManagerProvider.get(),
        tipsPopupsControlProvider.get(),
        holidayCalendarProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It resolves nothing, so none of the
   * providers is called here.
   */
  public static OrdersPagePresenterFactory_CreatePresenterFactory create(
      OrdersPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<OrdersPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> orderComposerProvider,
      Provider<FormatterProvider> formatterProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionManagerProvider,
      Provider<TipsPopupsControl> tipsPopupsControlProvider,
      Provider<HolidayProvider> holidayCalendarProvider) {
    return new OrdersPagePresenterFactory_CreatePresenterFactory(module, appConfigProvider, firebaseConfigProvider,
        orderRepositoryProvider, stringsProvider, fragmentProvider, dateFormatterProvider,
        orderComposerProvider, formatterProvider, maintenanceProvider, currencyFormatProvider,
        regionManagerProvider, tipsPopupsControlProvider, holidayCalendarProvider);
  }

  /**
   * Builds a presenter from already resolved values without a factory instance; the caller
   * supplies the module to use.
   */
  public static OrdersPagePresenter providePresenter(OrdersPagePresenterFactory instance,
      AppConfigRepository appConfigProvider,
      FirebaseConfigProviderContract firebaseConfigProvider,
      OrderRepository orderRepositoryProvider,
      LocalizedStrings stringsProvider,
      OrdersPageFragment fragmentProvider,
      DateFormatterApi dateFormatterProvider,
      ComposeOrderProviderContract orderComposerProvider,
      FormatterProvider formatterProvider,
      MaintenanceProvider maintenanceProvider,
      CurrencyFormatProvider currencyFormatProvider,
      RegionProvider regionManagerProvider,
      TipsPopupsControl tipsPopupsControlProvider,
      HolidayProvider holidayCalendarProvider) {
    // The arguments go to createPresenter in the same order as these parameters, and
    // checkNotNullFromProvides throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(appConfigProvider, firebaseConfigProvider,
        orderRepositoryProvider, stringsProvider, fragmentProvider, dateFormatterProvider,
        orderComposerProvider, formatterProvider, maintenanceProvider, currencyFormatProvider,
        regionManagerProvider, tipsPopupsControlProvider, holidayCalendarProvider));
  }
}
