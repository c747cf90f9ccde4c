package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;

import dagger.internal.c_2;
import dagger.internal.e_2;

import ye.a_2;

/**
 * Builds a presenter by passing the form and the LocalizedStrings held in transportProvider to the
 * module's createPresenter.
 */
public final class ComposeOrderTransportAndWeightPresenterFactory2 implements c_2<ComposeOrderTransportAndWeightPresenter> {
  private final ComposeOrderTransportAndWeightPresenterFactory module;

  private final a_2<ComposeOrderForm> formProvider;

  private final a_2<LocalizedStrings> transportProvider;

  public ComposeOrderTransportAndWeightPresenterFactory2(
      ComposeOrderTransportAndWeightPresenterFactory module,
      a_2<ComposeOrderForm> formProvider, a_2<LocalizedStrings> transportProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.transportProvider = transportProvider;
  }

  public static ComposeOrderTransportAndWeightPresenter providePresenter(
      ComposeOrderTransportAndWeightPresenterFactory instance, ComposeOrderForm form,
      LocalizedStrings transport) {
    return e_2.e(instance.createPresenter(form, transport));
  }

  public static ComposeOrderTransportAndWeightPresenterFactory2 create(
      ComposeOrderTransportAndWeightPresenterFactory module,
      a_2<ComposeOrderForm> formProvider, a_2<LocalizedStrings> transportProvider) {
    return new ComposeOrderTransportAndWeightPresenterFactory2(module, formProvider, transportProvider);
  }

  @Override
  public ComposeOrderTransportAndWeightPresenter get() {
    // Each call reads both providers again and calls the module again. Nothing here keeps the
    // presenter between calls.
    return providePresenter(module, formProvider.get(), transportProvider.get());
  }
}
