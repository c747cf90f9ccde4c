/*
 * Turns the order form, localized strings and currency formatting held in Dagger providers into a
 * ComposeOrderBuyoutSummaryPresenter through the module's createPresenter. The factory only stores
 * the module and the three providers. get() resolves them, and the static createPresenter makes
 * the module call and rejects a null result. The static create is the route for building the
 * factory from providers.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;
import currency.CurrencyFormatProvider;

import dagger.internal.Preconditions;

/**
 * Creates each presenter by requesting its dependencies from the providers and passing them into
 * the {@link ComposeOrderBuyoutSummaryPresenterFactory#createPresenter} method.
 * 
 */
public final class ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory
    implements dagger.internal.Factory<ComposeOrderBuyoutSummaryPresenter> {
  private final ComposeOrderBuyoutSummaryPresenterFactory module;
  /**
   * The form is obtained on each get() rather than at construction, so the presenter receives
   * whatever this provider returns at that moment.
   */
  private final javax.inject.Provider<ComposeOrderForm> formProvider;
  private final javax.inject.Provider<LocalizedStrings> resourcesProvider;
  private final javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider;

  public ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory(
      ComposeOrderBuyoutSummaryPresenterFactory module,
      javax.inject.Provider<ComposeOrderForm> formProvider,
      javax.inject.Provider<LocalizedStrings> resourcesProvider,
      javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.resourcesProvider = resourcesProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public ComposeOrderBuyoutSummaryPresenter get() {
    // Every call queries the providers in parameter order (form, then resources, then currencyFormatProvider).
    // This class caches no presenter.
    return createPresenter(module, formProvider.get(), resourcesProvider.get(),
        currencyFormatProvider.get());
  }

  /**
   * This can be called without a factory instance when the caller already holds the form, strings
   * and currency formatter. The argument order must match the module method's.
   */
  public static ComposeOrderBuyoutSummaryPresenter createPresenter(
      ComposeOrderBuyoutSummaryPresenterFactory module, ComposeOrderForm form,
      LocalizedStrings resources, CurrencyFormatProvider currencyFormatProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, resources, currencyFormatProvider));
  }

  public static ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory create(
      ComposeOrderBuyoutSummaryPresenterFactory module,
      javax.inject.Provider<ComposeOrderForm> formProvider,
      javax.inject.Provider<LocalizedStrings> resourcesProvider,
      javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new ComposeOrderBuyoutSummaryPresenterFactory_CreatePresenterFactory(module, formProvider, resourcesProvider,
        currencyFormatProvider);
  }
}
