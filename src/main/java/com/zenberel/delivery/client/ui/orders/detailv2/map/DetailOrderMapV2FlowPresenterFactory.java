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

/**
 * Dagger factory for the map flow presenter. This class only resolves the eight dependencies;
 * construction happens in the module's createPresenter.
 */
public final class DetailOrderMapV2FlowPresenterFactory implements Factory<DetailOrderMapV2FlowPresenter> {
  private final DetailOrderMapV2PresenterFactory module;

  private final Provider<DetailOrderMapV2FlowFragment> fragmentProvider;

  private final Provider<ScreenFactoryContract> routerProvider;

  private final Provider<OrderRepository> orderStorageProvider;

  private final Provider<RegionProvider> regionRepositoryProvider;

  private final Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider;

  private final Provider<LocalizedStrings> interactorProvider;

  private final Provider<Clock> mapSettingsProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  /**
   * Field names differ from the injected types; for example, mapSettingsProvider yields a Clock.
   * The declared type is what Dagger resolves.
   */
  public DetailOrderMapV2FlowPresenterFactory(DetailOrderMapV2PresenterFactory module,
      Provider<DetailOrderMapV2FlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> routerProvider,
      Provider<OrderRepository> orderStorageProvider,
      Provider<RegionProvider> regionRepositoryProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<LocalizedStrings> interactorProvider,
      Provider<Clock> mapSettingsProvider,
      Provider<DateFormatterApi> dateFormatterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.orderStorageProvider = orderStorageProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.mapSettingsProvider = mapSettingsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static DetailOrderMapV2FlowPresenterFactory create(
      DetailOrderMapV2PresenterFactory module, Provider<DetailOrderMapV2FlowFragment> fragmentProvider,
      Provider<ScreenFactoryContract> routerProvider,
      Provider<OrderRepository> orderStorageProvider,
      Provider<RegionProvider> regionRepositoryProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<LocalizedStrings> interactorProvider,
      Provider<Clock> mapSettingsProvider,
      Provider<DateFormatterApi> dateFormatterProvider) {
    return new DetailOrderMapV2FlowPresenterFactory(
        module,
        fragmentProvider,
        routerProvider,
        orderStorageProvider,
        regionRepositoryProvider,
        vehicleTypeRepositoryProvider,
        interactorProvider,
        mapSettingsProvider,
        dateFormatterProvider);
  }

  /**
   * Arguments are forwarded in createPresenter's parameter order. When adding a dependency, keep
   * the constructor, create(), this method and get() in step.
   */
  public static DetailOrderMapV2FlowPresenter providePresenter(DetailOrderMapV2PresenterFactory module, DetailOrderMapV2FlowFragment fragment, ScreenFactoryContract router, OrderRepository orderStorage, RegionProvider regionRepository, VehicleTypesRepository vehicleTypeRepository, LocalizedStrings interactor, Clock mapSettings, DateFormatterApi dateFormatter) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, router, orderStorage, regionRepository, vehicleTypeRepository, interactor, mapSettings, dateFormatter));
  }

  @Override
  public DetailOrderMapV2FlowPresenter get() {
    // All eight providers are queried on every get(), in declaration order. No presenter is cached
    // in this class.
    DetailOrderMapV2FlowPresenter _result = providePresenter(module, fragmentProvider.get(), routerProvider.get(), orderStorageProvider.get(), regionRepositoryProvider.get(), vehicleTypeRepositoryProvider.get(), interactorProvider.get(), mapSettingsProvider.get(), dateFormatterProvider.get());
    return _result;
  }
}
