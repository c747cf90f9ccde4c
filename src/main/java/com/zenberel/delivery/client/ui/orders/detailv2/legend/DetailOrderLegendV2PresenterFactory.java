/*
 * Supplies DetailOrderLegendV2Presenter instances to Dagger from the module's createPresenter. The
 * fragment, localized strings, vehicle type repository and router each come from their own
 * provider. create and the constructor only store the module and the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider again and calls createPresenter anew,
 * so this factory keeps no presenter of its own.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

import app.localization.LocalizedStrings;

import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

public final class DetailOrderLegendV2PresenterFactory implements Factory<DetailOrderLegendV2Presenter> {
  private final DetailOrderLegendPresenterFactory module;

  private final Provider<DetailOrderLegendV2Fragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider;

  private final Provider<Router> routerProvider;

  public DetailOrderLegendV2PresenterFactory(DetailOrderLegendPresenterFactory module,
      Provider<DetailOrderLegendV2Fragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<Router> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static DetailOrderLegendV2PresenterFactory create(
      DetailOrderLegendPresenterFactory module, Provider<DetailOrderLegendV2Fragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider,
      Provider<Router> routerProvider) {
    return new DetailOrderLegendV2PresenterFactory(
        module, fragmentProvider, stringsProvider, vehicleTypeRepositoryProvider, routerProvider);
  }
  
  public static DetailOrderLegendV2Presenter providePresenter(DetailOrderLegendPresenterFactory module, DetailOrderLegendV2Fragment fragment, LocalizedStrings strings, VehicleTypesRepository vehicleTypeRepository, Router router) {
    // checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, strings, vehicleTypeRepository, router));
  }

  @Override
  public DetailOrderLegendV2Presenter get() {
    // Providers are asked in the order createPresenter takes its arguments; any exception a
    // provider throws passes straight out of get().
    DetailOrderLegendV2Presenter _result = providePresenter(module, fragmentProvider.get(), stringsProvider.get(), vehicleTypeRepositoryProvider.get(), routerProvider.get());
    return _result;
  }
}
