/*
 * Builds a ComposeOrderRootPresenter for the compose-order root screen. It resolves eleven javax
 * Providers, the root fragment among them, and passes the values to the module's createPresenter.
 * One of them is the ComposeOrderFormSharedReferenceHolder, the same type
 * ComposeOrderFormSharedReferenceHolderFactory builds from this module type. The class keeps no
 * state beyond its constructor arguments. Each get() resolves every Provider again and asks the
 * module for a presenter, so whether any dependency is shared depends only on how those Providers
 * are bound.
 */
package com.zenberel.delivery.client.ui.orders.compose;

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;
import ru.mibetec.model.order.OrderProvider;
import ru.mibetec.model.volume_discount.Expirable;

import app.localization.LocalizedStrings;
import currency.CurrencyFormatProvider;
import pricing.SurgePricingProvider;

import javax.inject.Provider;

public final class ComposeOrderRootPresenterFactory implements Factory<ComposeOrderRootPresenter> {
  /**
   * Held as the object itself rather than behind a Provider, so one module instance builds every
   * presenter this factory yields.
   */
  private final ComposeOrderRootComponentFactory module;

  private final Provider<ComposeOrderRootFragment> fragmentProvider;

  private final Provider<ComposeOrderProviderContract> composeOrderProvider;

  private final Provider<SurgePricingProvider> surgePricingProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Reaches the presenter as formReferenceHolder. Its type matches what
   * ComposeOrderFormSharedReferenceHolderFactory produces from the same fragment and compose-order
   * provider.
   */
  private final Provider<ComposeOrderFormSharedReferenceHolder> referenceHolderProvider;

  private final Provider<GlobalErrorHandlerContract> errorHandlerProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<OrderProvider> orderProvider;

  /**
   * Its value goes to createPresenter as the last argument, named daltaTra in
   * provideComposeOrderRootPresenter.
   */
  private final Provider<Expirable> discountProvider;

  public ComposeOrderRootPresenterFactory(
      ComposeOrderRootComponentFactory module,
      Provider<ComposeOrderRootFragment> fragmentProvider,
      Provider<ComposeOrderProviderContract> composeOrderProvider,
      Provider<SurgePricingProvider> surgePricingProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ComposeOrderFormSharedReferenceHolder> referenceHolderProvider,
      Provider<GlobalErrorHandlerContract> errorHandlerProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<OrderProvider> orderProvider,
      Provider<Expirable> discountProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.composeOrderProvider = composeOrderProvider;
    this.surgePricingProvider = surgePricingProvider;
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.referenceHolderProvider = referenceHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringsProvider = stringsProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.orderProvider = orderProvider;
    this.discountProvider = discountProvider;
  }

  @Override
  public ComposeOrderRootPresenter get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order,
    // fragment first and discountProvider last. If one throws, the ones after it are never asked
    // and no presenter is created.
    return provideComposeOrderRootPresenter(
        module,
        fragmentProvider.get(),
        composeOrderProvider.get(),
        surgePricingProvider.get(),
        authProvider.get(),
        analyticsProvider.get(),
        referenceHolderProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get(),
        currencyFormatProvider.get(),
        orderProvider.get(),
        discountProvider.get());
  }

  /**
   * Only stores the Providers and reads none of them until get(), so building this factory creates
   * no dependency.
   */
  public static ComposeOrderRootPresenterFactory create(
      ComposeOrderRootComponentFactory module,
      Provider<ComposeOrderRootFragment> fragmentProvider,
      Provider<ComposeOrderProviderContract> composeOrderProvider,
      Provider<SurgePricingProvider> surgePricingProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ComposeOrderFormSharedReferenceHolder> referenceHolderProvider,
      Provider<GlobalErrorHandlerContract> errorHandlerProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<OrderProvider> orderProvider,
      Provider<Expirable> discountProvider) {
    return new ComposeOrderRootPresenterFactory(
        module,
        fragmentProvider,
        composeOrderProvider,
        surgePricingProvider,
        authProvider,
        analyticsProvider,
        referenceHolderProvider,
        errorHandlerProvider,
        stringsProvider,
        currencyFormatProvider,
        orderProvider,
        discountProvider);
  }

  /**
   * Static path that takes ready-made instances, so a presenter can be built without Providers. It
   * forwards every argument to createPresenter in the same order.
   */
  public static ComposeOrderRootPresenter provideComposeOrderRootPresenter(
      ComposeOrderRootComponentFactory module,
      ComposeOrderRootFragment fragment,
      ComposeOrderProviderContract composeOrderProvider,
      SurgePricingProvider surgePricingProvider,
      AuthProviderContract authProvider,
      AnalyticsProvider analyticsProvider,
      ComposeOrderFormSharedReferenceHolder formReferenceHolder,
      GlobalErrorHandlerContract errorHandler,
      LocalizedStrings strings,
      CurrencyFormatProvider currencyFormatProvider,
      OrderProvider orderProvider,
      Expirable daltaTra) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so
    // get() either yields a presenter or fails.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(
        fragment,
        composeOrderProvider,
        surgePricingProvider,
        authProvider,
        analyticsProvider,
        formReferenceHolder,
        errorHandler,
        strings,
        currencyFormatProvider,
        orderProvider,
        daltaTra));
  }
}
