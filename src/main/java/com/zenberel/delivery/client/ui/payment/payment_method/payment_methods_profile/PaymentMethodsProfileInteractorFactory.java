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

/**
 * Builds a PaymentMethodItemMapper through the module's createPaymentMethodViewItemMapper. Nothing
 * is cached here, so each get() returns whatever the module builds from freshly resolved
 * dependencies.
 */
public final class PaymentMethodsProfileInteractorFactory implements Factory<PaymentMethodItemMapper> {
  private final PaymentMethodsProfileModule module;

  /**
   * Field names do not follow their types: profileProvider supplies LocalizedStrings,
   * resourcesProvider a TimeZoneProvider and flowProvider a CurrencyFormatProvider. Match them by
   * type when editing.
   */
  private final Provider<LocalizedStrings> profileProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<AuthProviderContract> authProviderProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<TimeZoneProvider> resourcesProvider;

  private final Provider<CurrencyFormatProvider> flowProvider;

  public PaymentMethodsProfileInteractorFactory(PaymentMethodsProfileModule module,
      Provider<LocalizedStrings> profileProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> resourcesProvider,
      Provider<CurrencyFormatProvider> flowProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.appConfigProvider = appConfigProvider;
    this.authProviderProvider = authProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public PaymentMethodItemMapper get() {
    // Arguments go out in constructor order, and that order must match the module method's
    // parameter list.
    return proxyProvide(module, profileProvider.get(), appConfigProvider.get(), authProviderProvider.get(), dateFormatterProvider.get(), resourcesProvider.get(), flowProvider.get());
  }

  public static PaymentMethodsProfileInteractorFactory create(
      PaymentMethodsProfileModule module, Provider<LocalizedStrings> profileProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<AuthProviderContract> authProviderProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<TimeZoneProvider> resourcesProvider,
      Provider<CurrencyFormatProvider> flowProvider) {
    return new PaymentMethodsProfileInteractorFactory(module, profileProvider, appConfigProvider, authProviderProvider, dateFormatterProvider, resourcesProvider, flowProvider);
  }

  public static PaymentMethodItemMapper proxyProvide(PaymentMethodsProfileModule instance,
      LocalizedStrings profile, AppConfigRepository appConfig,
      AuthProviderContract authProvider, DateFormatterApi dateFormatter,
      TimeZoneProvider resources, CurrencyFormatProvider flow) {
    return Preconditions.checkNotNullFromProvides(instance.createPaymentMethodViewItemMapper(profile, appConfig, authProvider, dateFormatter, resources, flow));
  }
}
