/*
 * Produces one PaymentMethodsPresenter per get call by resolving seven Providers and passing their
 * values, together with the module, to the module's create. The constructor and the static create
 * only store the module and the Providers; nothing is looked up until get runs. Both get and
 * outside callers end in proxyPresenter, the single place where create is called. There, a null
 * from create makes checkNotNullFromProvides throw instead of returning it. Dependencies are
 * resolved fresh on every get, and create decides whether each result is new.
 */
package com.zenberel.delivery.client.payment_method_ui.shared;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.model.bank_card.BankCardSource;

import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import app.timezone.TimeZoneProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PaymentMethodsPresenter from the fragment and six injected dependencies through the
 * module's create.
 */
public final class PaymentMethodsPresenterFactory_CreateFactory implements Factory<PaymentMethodsPresenter> {
  /**
   * The instance whose create builds the presenter; it is held for the factory's lifetime.
   */
  private final PaymentMethodsPresenterFactory module;

  private final Provider<PaymentMethodsFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * Its value is passed to create as the bankCardSource argument.
   */
  private final Provider<BankCardSource> bankCardProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  /**
   * Stores the references without calling get on any Provider, so lookups happen only when a
   * presenter is requested.
   */
  public PaymentMethodsPresenterFactory_CreateFactory(PaymentMethodsPresenterFactory module,
      Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<BankCardSource> bankCardProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.bankCardProvider = bankCardProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.authProvider = authProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public PaymentMethodsPresenter get() {
    // Resolves the Providers left to right, fragment first and currency format last; if one
    // throws, the later ones are not queried and no presenter is built.
    return proxyPresenter(module, fragmentProvider.get(), stringsProvider.get(), bankCardProvider.get(), timeZoneProvider.get(), dateFormatterProvider.get(), authProvider.get(), currencyFormatProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static PaymentMethodsPresenterFactory_CreateFactory create(
      PaymentMethodsPresenterFactory module, Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<BankCardSource> bankCardProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new PaymentMethodsPresenterFactory_CreateFactory(module, fragmentProvider, stringsProvider, bankCardProvider, timeZoneProvider, dateFormatterProvider, authProvider, currencyFormatProvider);
  }

  /**
   * Static path for callers that already hold resolved values; the argument order must follow
   * create's parameters.
   */
  public static PaymentMethodsPresenter proxyPresenter(PaymentMethodsPresenterFactory module,
      PaymentMethodsFragment fragment, LocalizedStrings strings, BankCardSource bankCardSource,
      TimeZoneProvider timeZoneProvider, DateFormatterApi dateFormatter,
      AuthProviderContract authProvider, CurrencyFormatProvider currencyFormat) {
    // The fragment comes first and the module itself is not forwarded; a null result throws a
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.create(fragment, strings, bankCardSource, timeZoneProvider, dateFormatter, authProvider, currencyFormat));
  }
}
