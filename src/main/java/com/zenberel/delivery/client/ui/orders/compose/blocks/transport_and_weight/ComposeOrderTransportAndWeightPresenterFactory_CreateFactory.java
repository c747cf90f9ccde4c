/*
 * Dagger factory for ComposeOrderTransportAndWeightPresenter. get reads the form and
 * LocalizedStrings providers on each call and passes them through providePresenter to the module's
 * create. The module and both providers are fixed at construction, and nothing else is kept, so
 * every get reaches the module again.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a presenter by passing the form and the LocalizedStrings held in stringsProvider to the
 * module's create.
 */
public final class ComposeOrderTransportAndWeightPresenterFactory_CreateFactory implements Factory<ComposeOrderTransportAndWeightPresenter> {
  /**
   * Fixed at construction; its create is what builds each presenter.
   */
  private final ComposeOrderTransportAndWeightPresenterFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public ComposeOrderTransportAndWeightPresenterFactory_CreateFactory(
      ComposeOrderTransportAndWeightPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * A null from the module's create throws NullPointerException here instead of being returned.
   */
  public static ComposeOrderTransportAndWeightPresenter providePresenter(
      ComposeOrderTransportAndWeightPresenterFactory instance, ComposeOrderForm form,
      LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(instance.create(form, strings));
  }

  /**
   * Builds the factory only; the module's create is reached through providePresenter.
   */
  public static ComposeOrderTransportAndWeightPresenterFactory_CreateFactory create(
      ComposeOrderTransportAndWeightPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    return new ComposeOrderTransportAndWeightPresenterFactory_CreateFactory(module, formProvider, stringsProvider);
  }

  @Override
  public ComposeOrderTransportAndWeightPresenter get() {
    // Each call reads both providers again and calls the module again. Nothing here keeps the
    // presenter between calls.
    return providePresenter(module, formProvider.get(), stringsProvider.get());
  }
}
