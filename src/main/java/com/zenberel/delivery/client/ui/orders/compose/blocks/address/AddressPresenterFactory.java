/*
 * Assembles the ComposeOrderAddressPresenter. get() resolves seventeen javax Providers, from the
 * address fragment and the ComposeOrderForm through location, geocoding, date, time zone, clock,
 * strings, remote config, country, text and template formatting, currency, region and order
 * services. It passes them in that order to the module's createPresenter. The module is held
 * directly, while every other input is looked up again on each call, and no presenter is cached
 * here. A null presenter makes the call fail.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address;

import app.clock.Clock;
import app.localization.LocalizedStrings;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import format.TemplateFormatter;

import location.permission.LocationPermissionStore;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.base.utils.StringTransformer;
import ru.mibetec.model.geocoder.GeocoderService;
import ru.mibetec.model.location.LocationProvider;
import ru.mibetec.model.order.OrderProvider;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import app.timezone.TimeZoneProvider;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<ComposeOrderAddressPresenter> {
  /**
   * Plain module instance used for every presenter this factory makes. AddressHelperFactory takes
   * the same module type and calls its createStyle.
   */
  private final ComposeOrderAddressFactory module;

  /**
   * Fragment the presenter is created for; it is the same type AddressHelperFactory reads to build
   * the StringTransformer.
   */
  private final Provider<ComposeOrderAddressFragment> fragmentProvider;

  /**
   * Same form type that ComposeOrderFormFactory yields and that the add-address presenter also
   * takes.
   */
  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocationPermissionStore> locationPermissionStoreProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<GeocoderService> geocoderProvider;

  /**
   * Repository from the delivery_interval package, handed to createPresenter right after the
   * geocoder.
   */
  private final Provider<QuaneDexRepository> quaneDexProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  /**
   * The time zone, the clock and the date formatter come from separate Providers, so each can be
   * bound on its own. All three reach the presenter unchanged.
   */
  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * Passed to the presenter under the name firebaseConfigProvider.
   */
  private final Provider<FirebaseConfigProviderContract> remoteConfigProvider;

  private final Provider<CountryRepository> countryProvider;

  /**
   * Supplies the StringTransformer passed on as textFormatter.
   */
  private final Provider<StringTransformer> addressHelperProvider;

  private final Provider<TemplateFormatter> templateFormatterProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<OrderProvider> orderProvider;

  public AddressPresenterFactory(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider,
      Provider<LocationPermissionStore> locationPermissionStoreProvider, Provider<LocationProvider> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<QuaneDexRepository> quaneDexProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> timeZoneProvider, Provider<Clock> clockProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<FirebaseConfigProviderContract> remoteConfigProvider,
      Provider<CountryRepository> countryProvider, Provider<StringTransformer> addressHelperProvider,
      Provider<TemplateFormatter> templateFormatterProvider, Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionProvider, Provider<OrderProvider> orderProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.formProvider = formProvider;
    this.locationPermissionStoreProvider = locationPermissionStoreProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.quaneDexProvider = quaneDexProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.clockProvider = clockProvider;
    this.stringsProvider = stringsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.countryProvider = countryProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.templateFormatterProvider = templateFormatterProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.regionProvider = regionProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public ComposeOrderAddressPresenter get() {
    // Arguments are evaluated left to right, so the Providers are queried in field order. An
    // exception from one stops the rest, and no presenter is built. Every call performs all
    // seventeen lookups.
    return providePresenter(module, fragmentProvider.get(), formProvider.get(), locationPermissionStoreProvider.get(), locationProvider.get(), geocoderProvider.get(), quaneDexProvider.get(), dateFormatterProvider.get(), timeZoneProvider.get(), clockProvider.get(), stringsProvider.get(), remoteConfigProvider.get(), countryProvider.get(), addressHelperProvider.get(), templateFormatterProvider.get(), currencyFormatProvider.get(), regionProvider.get(), orderProvider.get());
  }

  /**
   * Only keeps the module and the Providers; nothing is resolved until get().
   */
  public static AddressPresenterFactory create(ComposeOrderAddressFactory module,
      Provider<ComposeOrderAddressFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider,
      Provider<LocationPermissionStore> locationPermissionStoreProvider, Provider<LocationProvider> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<QuaneDexRepository> quaneDexProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> timeZoneProvider, Provider<Clock> clockProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<FirebaseConfigProviderContract> remoteConfigProvider,
      Provider<CountryRepository> countryProvider, Provider<StringTransformer> addressHelperProvider,
      Provider<TemplateFormatter> templateFormatterProvider, Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionProvider, Provider<OrderProvider> orderProvider) {
    return new AddressPresenterFactory(module, fragmentProvider, formProvider, locationPermissionStoreProvider, locationProvider, geocoderProvider, quaneDexProvider, dateFormatterProvider, timeZoneProvider, clockProvider, stringsProvider, remoteConfigProvider, countryProvider, addressHelperProvider, templateFormatterProvider, currencyFormatProvider, regionProvider, orderProvider);
  }

  /**
   * Static path that takes already resolved values; get() uses it, and it works without Providers.
   * Its parameter order lines up with createPresenter, which receives the values unchanged.
   */
  public static ComposeOrderAddressPresenter providePresenter(ComposeOrderAddressFactory module,
      ComposeOrderAddressFragment fragment, ComposeOrderForm form,
      LocationPermissionStore locationPermissionStore, LocationProvider locationProvider,
      GeocoderService geocoderService, QuaneDexRepository quaneDexRepository,
      DateFormatterApi dateFormatter, TimeZoneProvider timeZoneProvider, Clock clock,
      LocalizedStrings strings, FirebaseConfigProviderContract firebaseConfigProvider,
      CountryRepository countryRepository, StringTransformer textFormatter,
      TemplateFormatter templateFormatter, CurrencyFormatProvider currencyFormatProvider,
      RegionProvider regionProvider, OrderProvider orderProvider) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, form, locationPermissionStore, locationProvider, geocoderService, quaneDexRepository, dateFormatter, timeZoneProvider, clock, strings, firebaseConfigProvider, countryRepository, textFormatter, templateFormatter, currencyFormatProvider, regionProvider, orderProvider));
  }
}
