/*
 * Dagger factory that produces a ComposeOrderPaymentPresenter by calling createPresenter on the
 * module it was built with. get resolves all eight providers on each call and forwards the values
 * through proxyProvidePresenter. proxyProvidePresenter rejects a null presenter with
 * Preconditions.checkNotNullFromProvides. The factory keeps only final references, so every get
 * asks the module again and nothing is cached here. Callers either use create or the constructor
 * to build it, then call get as often as needed.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.bank_card.BankCardSource;

import app.localization.LocalizedStrings;

import app.timezone.TimeZoneProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;

import currency.CurrencyFormatProvider;

import ru.mibetec.model.appconfig.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new ComposeOrderPaymentPresenter on every get() from eight freshly resolved
 * dependencies; module is fixed at construction.
 */
public final class ComposeOrderPaymentPresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderPaymentPresenter> {
  /**
   * The one module instance used by every get; how the presenter is built depends entirely on its
   * createPresenter.
   */
  private final ComposeOrderPaymentPresenterFactory module;

  /**
   * The eight providers are read in declaration order on every get, one value each, and passed on
   * in that same order.
   */
  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<BankCardSource> cardProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<TimeZoneProvider> helperProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  /**
   * Arguments are stored as given; none is resolved until get().
   */
  public ComposeOrderPaymentPresenterFactory_CreatePresenterFactory(ComposeOrderPaymentPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<AuthProviderContract> authProvider,
      Provider<BankCardSource> cardProvider, Provider<LocalizedStrings> stringsProvider,
      Provider<TimeZoneProvider> helperProvider, Provider<DateFormatterApi> dateFormatterProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<AppConfigRepository> appConfigProvider) {
    // Stored without null checks; a null provider fails with NullPointerException only when get
    // reaches it.
    this.module = module;
    this.formProvider = formProvider;
    this.authProvider = authProvider;
    this.cardProvider = cardProvider;
    this.stringsProvider = stringsProvider;
    this.helperProvider = helperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call leads to a new call of createPresenter; whether that returns a new presenter is up
   * to the module.
   */
  @Override
  public ComposeOrderPaymentPresenter get() {
    // Provider results are passed by position to createPresenter: stringsProvider is the
    // LocalizedStrings, helperProvider the TimeZoneProvider and currencyFormatProvider the
    // CurrencyFormatProvider. Adding a dependency means changing the fields, the constructor,
    // create, this call and proxyProvidePresenter together.
    return proxyProvidePresenter(module, formProvider.get(), authProvider.get(), cardProvider.get(), stringsProvider.get(), helperProvider.get(), dateFormatterProvider.get(), currencyFormatProvider.get(), appConfigProvider.get());
  }

  /**
   * Static path for callers that already hold resolved values; it skips the providers but keeps
   * the null check, so a module returning null throws NullPointerException here.
   */
  public static ComposeOrderPaymentPresenter proxyProvidePresenter(ComposeOrderPaymentPresenterFactory instance, ComposeOrderForm form, AuthProviderContract auth, BankCardSource cardSource, LocalizedStrings strings, TimeZoneProvider timeZoneProvider, DateFormatterApi dateFormatterApi, CurrencyFormatProvider currencyFormatProvider, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter( form, auth, cardSource, strings, timeZoneProvider, dateFormatterApi, currencyFormatProvider, appConfigRepository));
  }

  /**
   * Static entry point equal to the constructor; each call makes a separate factory.
   */
  public static ComposeOrderPaymentPresenterFactory_CreatePresenterFactory create(
      ComposeOrderPaymentPresenterFactory module, Provider<ComposeOrderForm> formProvider,
      Provider<AuthProviderContract> authProvider, Provider<BankCardSource> cardProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<TimeZoneProvider> helperProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<AppConfigRepository> appConfigProvider) {
    return new ComposeOrderPaymentPresenterFactory_CreatePresenterFactory(module, formProvider, authProvider, cardProvider, stringsProvider, helperProvider, dateFormatterProvider, currencyFormatProvider, appConfigProvider);
  }
}
