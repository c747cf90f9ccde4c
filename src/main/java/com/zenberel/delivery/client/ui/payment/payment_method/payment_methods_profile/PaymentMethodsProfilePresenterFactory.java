package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.bank_card.BankCardSource;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds the payment methods profile presenter from the module. interactorProvider supplies a
 * PaymentMethodItemMapper, the same type PaymentMethodsProfileInteractorFactory produces.
 */
public final class PaymentMethodsProfilePresenterFactory implements Factory<PaymentMethodsProfilePresenter> {
  private final PaymentMethodsProfileModule module;

  /**
   * The view handed to the presenter is the fragment type itself, resolved again on every get().
   */
  private final Provider<PaymentMethodsProfileFragment> viewProvider;

  private final Provider<LocalizedStrings> profileProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<BankCardSource> bankCardProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  private final Provider<PaymentMethodItemMapper> interactorProvider;

  public PaymentMethodsProfilePresenterFactory(PaymentMethodsProfileModule module,
      Provider<PaymentMethodsProfileFragment> viewProvider,
      Provider<LocalizedStrings> profileProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PaymentMethodItemMapper> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.profileProvider = profileProvider;
    this.appConfigProvider = appConfigProvider;
    this.bankCardProvider = bankCardProvider;
    this.authProviderProvider = authProviderProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentMethodsProfilePresenter get() {
    // Every get() resolves all six providers and calls the module again. Any scoping belongs to
    // the graph, not to this class.
    return proxyProvide(module, viewProvider.get(), profileProvider.get(), appConfigProvider.get(), bankCardProvider.get(), authProviderProvider.get(), interactorProvider.get());
  }

  public static PaymentMethodsProfilePresenterFactory create(PaymentMethodsProfileModule module,
      Provider<PaymentMethodsProfileFragment> viewProvider,
      Provider<LocalizedStrings> profileProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<BankCardSource> bankCardProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<PaymentMethodItemMapper> interactorProvider) {
    return new PaymentMethodsProfilePresenterFactory(module, viewProvider, profileProvider, appConfigProvider, bankCardProvider, authProviderProvider, interactorProvider);
  }

  public static PaymentMethodsProfilePresenter proxyProvide(PaymentMethodsProfileModule instance,
      PaymentMethodsProfileFragment view, LocalizedStrings profile,
      AppConfigRepository appConfig, BankCardSource bankCard,
      AuthProviderContract authProvider, PaymentMethodItemMapper interactor) {
    return Preconditions.checkNotNullFromProvides(instance.createPaymentMethodsProfilePresenter(view, profile, appConfig, bankCard, authProvider, interactor));
  }
}
