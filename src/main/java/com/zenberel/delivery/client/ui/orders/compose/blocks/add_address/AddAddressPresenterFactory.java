/*
 * Supplies a ComposeOrderAddAddressPresenter. Each get() resolves the ComposeOrderForm and
 * LocalizedStrings from their Providers and passes both to the held module's createPresenter, with
 * nothing kept between calls. As in the other factories here, create only wraps the Providers, and
 * get() goes through the static providePresenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address;

import app.localization.LocalizedStrings;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressPresenterFactory implements Factory<ComposeOrderAddAddressPresenter> {
  private final ComposeOrderAddAddressPresenterFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public AddAddressPresenterFactory(ComposeOrderAddAddressPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ComposeOrderAddAddressPresenter get() {
    return providePresenter(module, formProvider.get(), stringsProvider.get());
  }

  public static AddAddressPresenterFactory create(ComposeOrderAddAddressPresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    return new AddAddressPresenterFactory(module, formProvider, stringsProvider);
  }

  public static ComposeOrderAddAddressPresenter providePresenter(
      ComposeOrderAddAddressPresenterFactory module, ComposeOrderForm form, LocalizedStrings strings) {
    // A null presenter from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, strings));
  }
}
