/*
 * Builds the order confirmation presenter from the module plus seventeen provided dependencies.
 * The constructor and create only store one Provider per dependency, and nothing is resolved until
 * get. get calls every provider once, in a fixed order, and passes the values to the static
 * providePresenter. providePresenter forwards them to the module's providePresenter and throws if
 * the module returns null. Each get call therefore resolves all providers again and yields
 * whatever the module builds from that set of values.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clock.Clock;
import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.base.utils.StringTransformer;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

import javax.inject.Provider;

/**
 * As a dagger Factory, it lets callers obtain presenters through get instead of calling the module
 * themselves.
 */
public final class ComposeOrderConfirmationPresenterFactory implements Factory<ComposeOrderConfirmationPresenter> {
  /**
   * The module is held directly, not through a Provider, so the same module object builds the
   * presenter on every get.
   */
  private final ComposeOrderConfirmationModule module;

  /**
   * The fragment is fetched first on each get, so the presenter is built for whichever fragment
   * the provider returns at that moment.
   */
  private final Provider<ComposeOrderConfirmationFragment> fragmentProvider;

  private final Provider<Country> countryProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final Provider<OrderRepository> orderProvider;

  private final Provider<BankCardSource> bankCardProvider;

  private final Provider<SurveyRepository> surveyProvider;

  private final Provider<PhoneNumberValidation> phoneValidationProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<GlobalErrorHandlerContract> errorHandlerProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  /**
   * StringTransformer is the type ComposeOrderConfirmationHelperFactory supplies.
   */
  private final Provider<StringTransformer> helperProvider;

  /**
   * Together with regionProvider, this is resolved last in get, matching the final two parameters
   * of providePresenter.
   */
  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<RegionProvider> regionProvider;

  /**
   * Only stores the providers and calls no get, so building the factory creates none of the
   * dependencies.
   */
  public ComposeOrderConfirmationPresenterFactory(ComposeOrderConfirmationModule module,
      Provider<ComposeOrderConfirmationFragment> fragmentProvider,
      Provider<Country> countryProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderProvider, Provider<BankCardSource> bankCardProvider,
      Provider<SurveyRepository> surveyProvider,
      Provider<PhoneNumberValidation> phoneValidationProvider,
      Provider<PhoneFormatter> phoneFormatterProvider, Provider<LocalizedStrings> stringsProvider,
      Provider<GlobalErrorHandlerContract> errorHandlerProvider,
      Provider<DateFormatterApi> dateFormatterProvider, Provider<Clock> clockProvider,
      Provider<AuthProviderContract> authProviderProvider, Provider<StringTransformer> helperProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<RegionProvider> regionProvider) {
    // Every field is final and assigned only here, so the set of providers a factory uses is fixed
    // for its lifetime.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.countryProvider = countryProvider;
    this.appConfigProvider = appConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.orderProvider = orderProvider;
    this.bankCardProvider = bankCardProvider;
    this.surveyProvider = surveyProvider;
    this.phoneValidationProvider = phoneValidationProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.stringsProvider = stringsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.clockProvider = clockProvider;
    this.authProviderProvider = authProviderProvider;
    this.helperProvider = helperProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.regionProvider = regionProvider;
  }

  /**
   * The argument order here, in create, in the constructor and in get must stay aligned. Each
   * value is forwarded by position to the module method, and the parameter named clock receives
   * the Clock.
   */
  public static ComposeOrderConfirmationPresenter providePresenter(
      ComposeOrderConfirmationModule instance, ComposeOrderConfirmationFragment fragment,
      Country country, AppConfigRepository appConfigRepository,
      FirebaseConfigProviderContract firebaseConfig, OrderRepository orderRepository,
      BankCardSource bankCardSource, SurveyRepository surveyRepository,
      PhoneNumberValidation phoneNumberValidation, PhoneFormatter phoneFormatter,
      LocalizedStrings strings, GlobalErrorHandlerContract globalErrorHandler,
      DateFormatterApi dateFormatter, Clock clock, AuthProviderContract authProvider,
      StringTransformer helper, CurrencyFormatProvider currencyFormatProvider, RegionProvider regionProvider) {
    // Passes the values straight to the module. checkNotNullFromProvides turns a null result into
    // a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment, country, appConfigRepository, firebaseConfig, orderRepository, bankCardSource, surveyRepository, phoneNumberValidation, phoneFormatter, strings, globalErrorHandler, dateFormatter, clock, authProvider, helper, currencyFormatProvider, regionProvider));
  }

  /**
   * A static entry point equivalent to the constructor. It adds no checks and no caching.
   */
  public static ComposeOrderConfirmationPresenterFactory create(
      ComposeOrderConfirmationModule module,
      Provider<ComposeOrderConfirmationFragment> fragmentProvider,
      Provider<Country> countryProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<OrderRepository> orderProvider, Provider<BankCardSource> bankCardProvider,
      Provider<SurveyRepository> surveyProvider,
      Provider<PhoneNumberValidation> phoneValidationProvider,
      Provider<PhoneFormatter> phoneFormatterProvider, Provider<LocalizedStrings> stringsProvider,
      Provider<GlobalErrorHandlerContract> errorHandlerProvider,
      Provider<DateFormatterApi> dateFormatterProvider, Provider<Clock> clockProvider,
      Provider<AuthProviderContract> authProviderProvider, Provider<StringTransformer> helperProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<RegionProvider> regionProvider) {
    return new ComposeOrderConfirmationPresenterFactory(module, fragmentProvider, countryProvider, appConfigProvider, firebaseConfigProvider, orderProvider, bankCardProvider, surveyProvider, phoneValidationProvider, phoneFormatterProvider, stringsProvider, errorHandlerProvider, dateFormatterProvider, clockProvider, authProviderProvider, helperProvider, currencyFormatProvider, regionProvider);
  }

  /**
   * Each call resolves all seventeen providers again, left to right, before the module runs. If
   * one of them throws, the later providers are not called and no presenter is built.
   */
  @Override
  public ComposeOrderConfirmationPresenter get() {
    return providePresenter(module, fragmentProvider.get(), countryProvider.get(), appConfigProvider.get(), firebaseConfigProvider.get(), orderProvider.get(), bankCardProvider.get(), surveyProvider.get(), phoneValidationProvider.get(), phoneFormatterProvider.get(), stringsProvider.get(), errorHandlerProvider.get(), dateFormatterProvider.get(), clockProvider.get(), authProviderProvider.get(), helperProvider.get(), currencyFormatProvider.get(), regionProvider.get());
  }
}
