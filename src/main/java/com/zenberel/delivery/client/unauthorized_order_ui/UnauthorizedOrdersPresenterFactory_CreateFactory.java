/*
 * Produces UnauthorizedOrdersPresenterNew by handing four dependencies to
 * UnauthorizedOrdersPresenterFactory.create; this class builds nothing itself. The constructor and
 * create only store the module and providers. get resolves the providers and routes the values
 * through newInstance, which callers that already hold the dependencies can use directly.
 */
package com.zenberel.delivery.client.unauthorized_order_ui;

import maintenance.MaintenanceProvider;

import app.localization.LocalizedStrings;

import com.zenberel.delivery.client.model.holiday.HolidayProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.model.appconfig.AppConfigRepository;

import javax.inject.Provider;

public final class UnauthorizedOrdersPresenterFactory_CreateFactory implements Factory<UnauthorizedOrdersPresenterNew> {
  private final UnauthorizedOrdersPresenterFactory module;

  private final Provider<AppConfigRepository> appConfigProvider;

  /**
   * Supplies the MaintenanceProvider, which is passed to create second, after the app config.
   */
  private final Provider<MaintenanceProvider> serviceProvider;

  private final Provider<HolidayProvider> holidayServiceProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public UnauthorizedOrdersPresenterFactory_CreateFactory(UnauthorizedOrdersPresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<MaintenanceProvider> serviceProvider,
      Provider<HolidayProvider> holidayServiceProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.serviceProvider = serviceProvider;
    this.holidayServiceProvider = holidayServiceProvider;
    this.stringsProvider = stringsProvider;
  }

  public static UnauthorizedOrdersPresenterFactory_CreateFactory create(UnauthorizedOrdersPresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<MaintenanceProvider> serviceProvider,
      Provider<HolidayProvider> holidayServiceProvider, Provider<LocalizedStrings> stringsProvider) {
    return new UnauthorizedOrdersPresenterFactory_CreateFactory(module, appConfigProvider, serviceProvider, holidayServiceProvider, stringsProvider);
  }

  /**
   * Passes arguments to create in the order app config, maintenance, holiday, strings;
   * checkNotNullFromProvides throws if create returns null.
   */
  public static UnauthorizedOrdersPresenterNew newInstance(
      UnauthorizedOrdersPresenterFactory module, AppConfigRepository appConfigRepository,
      MaintenanceProvider maintenanceProvider, HolidayProvider holidayProvider,
      LocalizedStrings localizedStrings) {
    return Preconditions.checkNotNullFromProvides(module.create(appConfigRepository, maintenanceProvider, holidayProvider, localizedStrings));
  }

  /**
   * Nothing is cached here: every call resolves all four providers again and calls create again,
   * so any reuse depends on how the providers and module are scoped.
   */
  @Override
  public UnauthorizedOrdersPresenterNew get() {
    return newInstance(module, appConfigProvider.get(), serviceProvider.get(), holidayServiceProvider.get(), stringsProvider.get());
  }
}
