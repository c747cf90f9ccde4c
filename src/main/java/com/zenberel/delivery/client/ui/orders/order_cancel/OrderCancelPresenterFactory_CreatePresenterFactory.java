/*
 * Dagger factory for OrderCancelPresenter. It stores the module and four providers, and get
 * resolves the dialog fragment, LocalizedStrings, OrderRepository and CurrencyFormatProvider. It
 * passes them, with the module, to the static createPresenter. That static method shares its name
 * with the module's createPresenter, which it calls, and it rejects a null result.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import ru.mibetec.model.order.OrderRepository;

import javax.inject.Provider;

public final class OrderCancelPresenterFactory_CreatePresenterFactory implements Factory<OrderCancelPresenter> {
  private final OrderCancelPresenterFactory presenterFactory;

  private final Provider<OrderCancelDialogFragment> fragmentProvider;

  private final Provider<LocalizedStrings> localizedStringsProvider;

  /**
   * Supplies the OrderRepository; its value is the third argument handed to the module.
   */
  private final Provider<OrderRepository> orderProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  public OrderCancelPresenterFactory_CreatePresenterFactory(
      OrderCancelPresenterFactory presenterFactory,
      Provider<OrderCancelDialogFragment> fragmentProvider,
      Provider<LocalizedStrings> localizedStringsProvider,
      Provider<OrderRepository> orderProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.presenterFactory = presenterFactory;
    this.fragmentProvider = fragmentProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.orderProvider = orderProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public OrderCancelPresenter get() {
    // Each call resolves all four providers again, in the order the module's createPresenter
    // expects them: fragment, strings, repository, then currency format.
    return createPresenter(
        presenterFactory,
        fragmentProvider.get(),
        localizedStringsProvider.get(),
        orderProvider.get(),
        currencyFormatProvider.get());
  }

  public static OrderCancelPresenterFactory_CreatePresenterFactory create(
      OrderCancelPresenterFactory presenterFactory,
      Provider<OrderCancelDialogFragment> fragmentProvider,
      Provider<LocalizedStrings> localizedStringsProvider,
      Provider<OrderRepository> orderProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new OrderCancelPresenterFactory_CreatePresenterFactory(
        presenterFactory,
        fragmentProvider,
        localizedStringsProvider,
        orderProvider,
        currencyFormatProvider);
  }

  /**
   * Callers that already hold the four values can use this directly, bypassing the providers.
   */
  public static OrderCancelPresenter createPresenter(OrderCancelPresenterFactory instance,
      OrderCancelDialogFragment fragment, LocalizedStrings localizedStrings,
      OrderRepository orderProvider, CurrencyFormatProvider currencyFormatProvider) {
    // A null presenter from the module becomes a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, localizedStrings, orderProvider, currencyFormatProvider));
  }
}
