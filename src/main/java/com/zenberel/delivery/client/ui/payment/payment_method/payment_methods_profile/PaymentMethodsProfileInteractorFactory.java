/*
 * Builds a PaymentMethodItemMapper by passing six collaborators, taken from injected providers, to
 * the module's createPaymentMethodViewItemMapper. The module is held directly while the other
 * inputs stay behind Provider handles, so nothing is resolved until get runs. get fetches each
 * dependency and forwards it through the static proxyProvide, which also lets callers that already
 * hold instances build the mapper without any providers.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile;

import currency.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

import app.timezone.TimeZoneProvider;

import javax.inject.Provider;

public final class PaymentMethodsProfileInteractorFactory implements Factory<PaymentMethodItemMapper> {
  private final PaymentMethodsProfileModule module;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  /**
   * All seven arguments are stored as given and none is checked for null here, so a null provider
   * only fails when get calls it.
   */
  public PaymentMethodsProfileInteractorFactory(PaymentMethodsProfileModule module,
      Provider<LocalizedStrings> stringsProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
    this.appConfigProvider = appConfigProvider;
    this.authProviderProvider = authProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public PaymentMethodItemMapper get() {
    // Providers are resolved in parameter order on every call, strings first and currency format
    // last. No mapper is cached in this class, so whether callers share one mapper is decided
    // outside it.
    return proxyProvide(module, stringsProvider.get(), appConfigProvider.get(), authProviderProvider.get(), dateFormatterProvider.get(), timeZoneProvider.get(), currencyFormatProvider.get());
  }

  public static PaymentMethodsProfileInteractorFactory create(
      PaymentMethodsProfileModule module, Provider<LocalizedStrings> stringsProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new PaymentMethodsProfileInteractorFactory(module, stringsProvider, appConfigProvider, authProviderProvider, dateFormatterProvider, timeZoneProvider, currencyFormatProvider);
  }

  public static PaymentMethodItemMapper proxyProvide(PaymentMethodsProfileModule instance,
      LocalizedStrings strings, AppConfigRepository appConfig,
      AuthProviderContract authProvider, DateFormatterApi dateFormatter,
      TimeZoneProvider timeZoneProvider, CurrencyFormatProvider currencyFormatProvider) {
    // The module result must be non-null: checkNotNullFromProvides throws rather than let a null
    // mapper reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentMethodViewItemMapper(strings, appConfig, authProvider, dateFormatter, timeZoneProvider, currencyFormatProvider));
  }
}
