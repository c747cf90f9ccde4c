package com.zenberel.delivery.client.ui.orders.compose.confirmation;

import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation;

import dagger.internal.c_2;
import dagger.internal.e_2;

import app.clock.Clock;
import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.base.utils.TextFormatter2;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.bank_card.BankCardSource;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

import ye.a_2;

/**
 * Builds the confirmation presenter from the fragment and sixteen other dependencies, passing them
 * unchanged to the module's providePresenter.
 */
public final class ComposeOrderConfirmationPresenterFactory implements c_2<ComposeOrderConfirmationPresenter> {
  private final ComposeOrderConfirmationModule module;

  private final a_2<ComposeOrderConfirmationFragment> fragmentProvider;

  private final a_2<Country> countryProvider;

  private final a_2<AppConfigRepository> appConfigProvider;

  private final a_2<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final a_2<OrderRepository> orderProvider;

  private final a_2<BankCardSource> bankCardProvider;

  private final a_2<SurveyRepository> surveyProvider;

  private final a_2<PhoneNumberValidation> phoneValidationProvider;

  private final a_2<PhoneFormatter> phoneFormatterProvider;

  /**
   * Several field names do not match their types. interactorProvider holds LocalizedStrings,
   * trackerProvider a Clock, helperProvider a TextFormatter2 and eventProvider a
   * CurrencyFormatProvider. Go by the type when wiring.
   */
  private final a_2<LocalizedStrings> interactorProvider;

  private final a_2<GlobalErrorHandlerContract> errorHandlerProvider;

  private final a_2<DateFormatterApi> dateFormatterProvider;

  private final a_2<Clock> trackerProvider;

  private final a_2<AuthProviderContract> authProviderProvider;

  /**
   * TextFormatter2 is the type ComposeOrderConfirmationHelperFactory supplies.
   */
  private final a_2<TextFormatter2> helperProvider;

  private final a_2<CurrencyFormatProvider> eventProvider;

  private final a_2<RegionProvider> regionProvider;

  /**
   * Stores each provider without calling it; nothing is resolved until get() runs.
   */
  public ComposeOrderConfirmationPresenterFactory(ComposeOrderConfirmationModule module,
      a_2<ComposeOrderConfirmationFragment> fragmentProvider,
      a_2<Country> countryProvider, a_2<AppConfigRepository> appConfigProvider,
      a_2<FirebaseConfigProviderContract> firebaseConfigProvider,
      a_2<OrderRepository> orderProvider, a_2<BankCardSource> bankCardProvider,
      a_2<SurveyRepository> surveyProvider,
      a_2<PhoneNumberValidation> phoneValidationProvider,
      a_2<PhoneFormatter> phoneFormatterProvider, a_2<LocalizedStrings> interactorProvider,
      a_2<GlobalErrorHandlerContract> errorHandlerProvider,
      a_2<DateFormatterApi> dateFormatterProvider, a_2<Clock> trackerProvider,
      a_2<AuthProviderContract> authProviderProvider, a_2<TextFormatter2> helperProvider,
      a_2<CurrencyFormatProvider> eventProvider, a_2<RegionProvider> regionProvider) {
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
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.authProviderProvider = authProviderProvider;
    this.helperProvider = helperProvider;
    this.eventProvider = eventProvider;
    this.regionProvider = regionProvider;
  }

  /**
   * The argument order here, in create, in the constructor and in get must stay aligned. Each
   * value is forwarded by position to the module method, and the parameter named tracker receives
   * the Clock.
   */
  public static ComposeOrderConfirmationPresenter providePresenter(
      ComposeOrderConfirmationModule instance, ComposeOrderConfirmationFragment fragment,
      Country country, AppConfigRepository appConfigRepository,
      FirebaseConfigProviderContract firebaseConfig, OrderRepository orderRepository,
      BankCardSource bankCardSource, SurveyRepository surveyRepository,
      PhoneNumberValidation phoneNumberValidation, PhoneFormatter phoneFormatter,
      LocalizedStrings interactor, GlobalErrorHandlerContract globalErrorHandler,
      DateFormatterApi dateFormatter, Clock tracker, AuthProviderContract authProvider,
      TextFormatter2 helper, CurrencyFormatProvider event, RegionProvider regionProvider) {
    return e_2.e(instance.providePresenter(fragment, country, appConfigRepository, firebaseConfig, orderRepository, bankCardSource, surveyRepository, phoneNumberValidation, phoneFormatter, interactor, globalErrorHandler, dateFormatter, tracker, authProvider, helper, event, regionProvider));
  }

  /**
   * Same as calling the constructor with the same arguments.
   */
  public static ComposeOrderConfirmationPresenterFactory create(
      ComposeOrderConfirmationModule module,
      a_2<ComposeOrderConfirmationFragment> fragmentProvider,
      a_2<Country> countryProvider, a_2<AppConfigRepository> appConfigProvider,
      a_2<FirebaseConfigProviderContract> firebaseConfigProvider,
      a_2<OrderRepository> orderProvider, a_2<BankCardSource> bankCardProvider,
      a_2<SurveyRepository> surveyProvider,
      a_2<PhoneNumberValidation> phoneValidationProvider,
      a_2<PhoneFormatter> phoneFormatterProvider, a_2<LocalizedStrings> interactorProvider,
      a_2<GlobalErrorHandlerContract> errorHandlerProvider,
      a_2<DateFormatterApi> dateFormatterProvider, a_2<Clock> trackerProvider,
      a_2<AuthProviderContract> authProviderProvider, a_2<TextFormatter2> helperProvider,
      a_2<CurrencyFormatProvider> eventProvider, a_2<RegionProvider> regionProvider) {
    return new ComposeOrderConfirmationPresenterFactory(module, fragmentProvider, countryProvider, appConfigProvider, firebaseConfigProvider, orderProvider, bankCardProvider, surveyProvider, phoneValidationProvider, phoneFormatterProvider, interactorProvider, errorHandlerProvider, dateFormatterProvider, trackerProvider, authProviderProvider, helperProvider, eventProvider, regionProvider);
  }

  @Override
  public ComposeOrderConfirmationPresenter get() {
    // All seventeen providers are queried on every call, in declaration order, and the module is
    // called again each time. This class keeps no presenter between calls.
    return providePresenter(module, fragmentProvider.get(), countryProvider.get(), appConfigProvider.get(), firebaseConfigProvider.get(), orderProvider.get(), bankCardProvider.get(), surveyProvider.get(), phoneValidationProvider.get(), phoneFormatterProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), dateFormatterProvider.get(), trackerProvider.get(), authProviderProvider.get(), helperProvider.get(), eventProvider.get(), regionProvider.get());
  }
}
