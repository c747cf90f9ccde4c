/*
 * Assembles a PaymentMethodsProfilePresenter by pulling the view fragment, strings, app config,
 * bank card source, auth provider and item mapper from their providers. It passes them to the
 * module's createPaymentMethodsProfilePresenter. Construction only stores the handles. get
 * resolves all six each time it is called and routes them through proxyProvide, which rejects a
 * null result.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.bank_card.BankCardSource;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds the payment methods profile presenter from the module. paymentMethodItemMapperProvider supplies a
 * PaymentMethodItemMapper, the same type PaymentMethodsProfileInteractorFactory produces.
 */
public final class PaymentMethodsProfilePresenterFactory implements Factory<PaymentMethodsProfilePresenter> {
  private final PaymentMethodsProfileModule module;

  /**
   * The view is injected as the concrete PaymentMethodsProfileFragment, so a fragment instance
   * must be bindable wherever this factory is used.
   */
  private final Provider<PaymentMethodsProfileFragment> viewProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<BankCardSource> bankCardProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  /**
   * This provider is read only inside get, after the other five, so the mapper is obtained at the
   * moment the presenter is created.
   */
  private final Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider;

  public PaymentMethodsProfilePresenterFactory(PaymentMethodsProfileModule module,
      Provider<PaymentMethodsProfileFragment> viewProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.stringsProvider = stringsProvider;
    this.appConfigProvider = appConfigProvider;
    this.bankCardProvider = bankCardProvider;
    this.authProviderProvider = authProviderProvider;
    this.paymentMethodItemMapperProvider = paymentMethodItemMapperProvider;
  }

  @Override
  public PaymentMethodsProfilePresenter get() {
    // Arguments are evaluated left to right, so the fragment is fetched first and the mapper last.
    // A provider that throws stops the presenter from being created at all.
    return proxyProvide(module, viewProvider.get(), stringsProvider.get(), appConfigProvider.get(), bankCardProvider.get(), authProviderProvider.get(), paymentMethodItemMapperProvider.get());
  }

  public static PaymentMethodsProfilePresenterFactory create(PaymentMethodsProfileModule module,
      Provider<PaymentMethodsProfileFragment> viewProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider) {
    return new PaymentMethodsProfilePresenterFactory(module, viewProvider, stringsProvider, appConfigProvider, bankCardProvider, authProviderProvider, paymentMethodItemMapperProvider);
  }

  public static PaymentMethodsProfilePresenter proxyProvide(PaymentMethodsProfileModule instance,
      PaymentMethodsProfileFragment view, LocalizedStrings strings,
      AppConfigRepository appConfig, BankCardSource bankCard,
      AuthProviderContract authProvider, PaymentMethodItemMapper paymentMethodItemMapper) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate exception
    // rather than returning null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentMethodsProfilePresenter(view, strings, appConfig, bankCard, authProvider, paymentMethodItemMapper));
  }
}
