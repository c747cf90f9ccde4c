/*
 * Builds DetailOrderV2Presenter for Dagger by gathering thirteen dependencies plus the module and
 * passing them to module.providePresenter. The constructor and create only store providers.
 * Nothing is resolved until get(), which calls each provider once and forwards the results, in a
 * fixed order, to the static provideInstance. provideInstance rejects a null presenter from the
 * module, so a bad provision fails at injection time rather than later.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details;

import com.zenberel.delivery.client.model.document.DocumentSource;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl;

import clipboard.ClipboardProvider;

import app.clock.Clock;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.factory.phone.FormatterProvider;

import app.localization.LocalizedStrings;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import ru.mibetec.model.appconfig.AppConfigRepository;

import ru.mibetec.model.order.OrderRepository;

import ru.mibetec.model.region.RegionProvider;

import ru.mibetec.model.vehicle_type.VehicleTypesRepository;

public final class DetailOrderV2PresenterFactory implements Factory<DetailOrderV2Presenter> {
   /**
    * Supplies providePresenter; it is held as an instance rather than a provider, so the same
    * module object serves every get() call.
    */
   private final DetailOrderV2Module module;
   private final Provider<DetailOrderV2Fragment> fragmentProvider;
   private final Provider<LocalizedStrings> stringsProvider;
   private final Provider<DateFormatterApi> dateFormatterProvider;
   private final Provider<AppConfigRepository> appConfigProvider;
   /**
    * Several fields are providers of types whose own names end in Provider, such as
    * ClipboardProvider and RegionProvider; get() unwraps only the outer javax.inject Provider and
    * passes those objects through as they are.
    */
   private final Provider<ClipboardProvider> clipboardProvider;
   private final Provider<FormatterProvider> formatterProvider;
   private final Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider;
   private final Provider<CurrencyFormatProvider> currencyFormatProvider;
   /**
    * Field names do not all match their types: documentRepositoryProvider yields a DocumentSource
    * and orderProvider yields an OrderRepository.
    */
   private final Provider<DocumentSource> documentRepositoryProvider;
   private final Provider<Clock> clockProvider;
   private final Provider<TipsPopupsControl> tipsPopupsControlProvider;
   private final Provider<RegionProvider> regionProvider;
   private final Provider<OrderRepository> orderProvider;

   /**
    * Only stores the providers; none is called here, so building the factory has no side effects
    * on the dependencies.
    */
   public DetailOrderV2PresenterFactory(DetailOrderV2Module module, Provider<DetailOrderV2Fragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<DateFormatterApi> dateFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<ClipboardProvider> clipboardProvider, Provider<FormatterProvider> formatterProvider, Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<DocumentSource> documentRepositoryProvider, Provider<Clock> clockProvider, Provider<TipsPopupsControl> tipsPopupsControlProvider, Provider<RegionProvider> regionProvider, Provider<OrderRepository> orderProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.stringsProvider = stringsProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.appConfigProvider = appConfigProvider;
      this.clipboardProvider = clipboardProvider;
      this.formatterProvider = formatterProvider;
      this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
      this.currencyFormatProvider = currencyFormatProvider;
      this.documentRepositoryProvider = documentRepositoryProvider;
      this.clockProvider = clockProvider;
      this.tipsPopupsControlProvider = tipsPopupsControlProvider;
      this.regionProvider = regionProvider;
      this.orderProvider = orderProvider;
   }

   /**
    * Builds a new factory on each call; no instances are shared between factories created this
    * way.
    */
   public static DetailOrderV2PresenterFactory create(DetailOrderV2Module module, Provider<DetailOrderV2Fragment> fragmentProvider, Provider<LocalizedStrings> stringsProvider, Provider<DateFormatterApi> dateFormatterProvider, Provider<AppConfigRepository> appConfigProvider, Provider<ClipboardProvider> clipboardProvider, Provider<FormatterProvider> formatterProvider, Provider<VehicleTypesRepository> vehicleTypeRepositoryProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<DocumentSource> documentRepositoryProvider, Provider<Clock> clockProvider, Provider<TipsPopupsControl> tipsPopupsControlProvider, Provider<RegionProvider> regionProvider, Provider<OrderRepository> orderProvider) {
      return new DetailOrderV2PresenterFactory(module, fragmentProvider, stringsProvider, dateFormatterProvider, appConfigProvider, clipboardProvider, formatterProvider, vehicleTypeRepositoryProvider, currencyFormatProvider, documentRepositoryProvider, clockProvider, tipsPopupsControlProvider, regionProvider, orderProvider);
   }

   /**
    * Can be called without a factory instance when the values are already in hand;
    * checkNotNullFromProvides throws a NullPointerException if providePresenter returns null.
    */
   public static DetailOrderV2Presenter provideInstance(DetailOrderV2Module module, DetailOrderV2Fragment fragment, LocalizedStrings strings, DateFormatterApi dateFormatter, AppConfigRepository appConfigRepository, ClipboardProvider clipboardProvider, FormatterProvider formatterProvider, VehicleTypesRepository vehicleTypesRepository, CurrencyFormatProvider currencyFormatProvider, DocumentSource documentSource, Clock clock, TipsPopupsControl tipsPopupsControl, RegionProvider regionProvider, OrderRepository orderRepository) {
      return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, strings, dateFormatter, appConfigRepository, clipboardProvider, formatterProvider, vehicleTypesRepository, currencyFormatProvider, documentSource, clock, tipsPopupsControl, regionProvider, orderRepository));
   }

   /**
    * Every call resolves all thirteen providers afresh, including the fragment, so whether
    * instances repeat across calls depends on the providers handed to the constructor.
    */
   public DetailOrderV2Presenter get() {
      return provideInstance(this.module, this.fragmentProvider.get(), this.stringsProvider.get(), this.dateFormatterProvider.get(), this.appConfigProvider.get(), this.clipboardProvider.get(), this.formatterProvider.get(), this.vehicleTypeRepositoryProvider.get(), this.currencyFormatProvider.get(), this.documentRepositoryProvider.get(), this.clockProvider.get(), this.tipsPopupsControlProvider.get(), this.regionProvider.get(), this.orderProvider.get());
   }
}
