/*
 * Dagger factory for OrderMenuPresenterV2: get() pulls a LocalizedStrings and an
 * OrderMenuFragmentV2 from their providers at call time and passes them, with the module, to the
 * module's createPresenter. The static create and providePresenter let callers build the factory,
 * or build a presenter from already resolved values, without holding a factory instance.
 */
package com.zenberel.delivery.client.order_list_ui.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

public final class OrderMenuPresenterFactory implements Factory<OrderMenuPresenterV2> {
  private final OrderMenuPresenterV2Factory module;

  private final Provider<LocalizedStrings> modelProvider;

  private final Provider<OrderMenuFragmentV2> viewProvider;

  public OrderMenuPresenterFactory(
      OrderMenuPresenterV2Factory module,
      Provider<LocalizedStrings> modelProvider,
      Provider<OrderMenuFragmentV2> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderMenuPresenterV2 get() {
    return providePresenter(module, modelProvider.get(), viewProvider.get());
  }

  public static OrderMenuPresenterFactory create(
      OrderMenuPresenterV2Factory module,
      Provider<LocalizedStrings> modelProvider,
      Provider<OrderMenuFragmentV2> viewProvider) {
    return new OrderMenuPresenterFactory(module, modelProvider, viewProvider);
  }

  public static OrderMenuPresenterV2 providePresenter(
      OrderMenuPresenterV2Factory instance, LocalizedStrings model, OrderMenuFragmentV2 view) {
    // checkNotNullFromProvides throws a NullPointerException when createPresenter returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(model, view));
  }
}
