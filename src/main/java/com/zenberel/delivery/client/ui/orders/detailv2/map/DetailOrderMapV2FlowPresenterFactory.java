/*
 * Supplies DetailOrderMapV2FlowPresenter instances to Dagger through the module's createPresenter.
 * It gathers eight dependencies, each from its own provider: the fragment, the screen factory, the
 * order repository, the region provider, the vehicle type repository, localized strings, a clock
 * and a date formatter. The constructor and create only store the module and the providers. Each
 * get() asks every provider again and builds a new presenter, so any caching of the presenter has
 * to happen outside this class. The argument order is the same in the constructor, create,
 * providePresenter and createPresenter, and any change to one must be made in all four.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

import app.clock.Clock;

import app.localization.LocalizedStrings;

public final class DetailOrderMapV2FlowPresenterFactory implements Factory<DetailOrderMapV2FlowPresenter> {
  /**
   * Module whose createPresenter does the real construction; it is called once per get().
   */
  private final DetailOrderMapV2PresenterFactory module;

  private final Provider<DetailOrderMapV2FlowFragment> fragmentProvider;

  private final Provider<ScreenFactoryContract> screenFactoryProvider;

  private final Provider<OrderRepository> orderStorageProvider;

  private final Provider<RegionProvider> regionRepositoryProvider;

  private final Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  /**
   * Stores references only; no provider is asked here, so creating the factory resolves no
   * dependency.
   */
  public DetailOrderMapV2FlowPresenterFactory(DetailOrderMapV2PresenterFactory module,
      Provider<DetailOrderMapV2FlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<OrderRepository> orderStorageProvider,
      Provider<RegionProvider> regionRepositoryProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Clock> clockProvider,
      Provider<DateFormatterApi> dateFormatterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.orderStorageProvider = orderStorageProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.clockProvider = clockProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static entry point that wraps the constructor; it takes the same arguments in the same order.
   */
  public static DetailOrderMapV2FlowPresenterFactory create(
      DetailOrderMapV2PresenterFactory module, Provider<DetailOrderMapV2FlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> screenFactoryProvider,
      Provider<OrderRepository> orderStorageProvider,
      Provider<RegionProvider> regionRepositoryProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Clock> clockProvider,
      Provider<DateFormatterApi> dateFormatterProvider) {
    return new DetailOrderMapV2FlowPresenterFactory(
        module,
        fragmentProvider,
        screenFactoryProvider,
        orderStorageProvider,
        regionRepositoryProvider,
        vehicleTypeRepositoryProvider,
        stringsProvider,
        clockProvider,
        dateFormatterProvider);
  }

  public static DetailOrderMapV2FlowPresenter providePresenter(DetailOrderMapV2PresenterFactory module, DetailOrderMapV2FlowFragment fragment, ScreenFactoryContract screenFactory, OrderRepository orderStorage, RegionProvider regionRepository, VehicleTypesRepository vehicleTypeRepository, LocalizedStrings strings, Clock clock, DateFormatterApi dateFormatter) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so a
    // null presenter fails here rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, screenFactory, orderStorage, regionRepository, vehicleTypeRepository, strings, clock, dateFormatter));
  }

  @Override
  public DetailOrderMapV2FlowPresenter get() {
    // Providers are resolved left to right in createPresenter's argument order; an exception from
    // any provider stops construction and passes out of get().
    DetailOrderMapV2FlowPresenter _result = providePresenter(module, fragmentProvider.get(), screenFactoryProvider.get(), orderStorageProvider.get(), regionRepositoryProvider.get(), vehicleTypeRepositoryProvider.get(), stringsProvider.get(), clockProvider.get(), dateFormatterProvider.get());
    return _result;
  }
}
