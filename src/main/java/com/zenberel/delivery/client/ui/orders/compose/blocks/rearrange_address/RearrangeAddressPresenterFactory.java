/*
 * Produces a ComposeOrderRearrangeAddressPresenter from the order form and localized strings by
 * delegating to the module's createPresenter. create and the constructor store the module and two
 * Providers. Each get call reads both Providers again and builds a new presenter, with no caching.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class RearrangeAddressPresenterFactory implements Factory<ComposeOrderRearrangeAddressPresenter> {
  /**
   * Module that builds the presenter; the form and strings are its only inputs here.
   */
  private final ComposeOrderRearrangeAddressPresenterFactory module;
  private final Provider<ComposeOrderForm> formProvider;
  private final Provider<LocalizedStrings> stringsProvider;

  public RearrangeAddressPresenterFactory(ComposeOrderRearrangeAddressPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Arguments go to module.createPresenter in the same order. The result passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static ComposeOrderRearrangeAddressPresenter createPresenter(ComposeOrderRearrangeAddressPresenterFactory module, ComposeOrderForm form, LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, strings));
  }

  public static RearrangeAddressPresenterFactory create(ComposeOrderRearrangeAddressPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    return new RearrangeAddressPresenterFactory(module, formProvider, stringsProvider);
  }

  @Override
  public ComposeOrderRearrangeAddressPresenter get() {
    // The form is read before the strings. If the module returns null, checkNotNullFromProvides
    // throws an exception.
    return createPresenter(module, formProvider.get(), stringsProvider.get());
  }
}
