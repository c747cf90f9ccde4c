/*
 * Builds a matter presenter on demand. get() takes a fresh form and fresh localized strings from
 * their providers and passes them, with the stored module, to proxyProvidePresenter. That method
 * calls createPresenter and rejects a null result through Preconditions.checkNotNullFromProvides.
 * create is a static equivalent of the constructor.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeOrderMatterPresenterFactory implements Factory<ComposeOrderMatterPresenter> {
  private final ComposeOrderMatterBlockFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public ComposeOrderMatterPresenterFactory(ComposeOrderMatterBlockFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ComposeOrderMatterPresenter get() {
    return proxyProvidePresenter(module, formProvider.get(), stringsProvider.get());
  }

  /**
   * Static so callers holding the form and strings can build a presenter without a factory; a null
   * from createPresenter throws NullPointerException here.
   */
  public static ComposeOrderMatterPresenter proxyProvidePresenter(ComposeOrderMatterBlockFactory instance, ComposeOrderForm form, LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(form, strings));
  }

  public static ComposeOrderMatterPresenterFactory create(ComposeOrderMatterBlockFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
    return new ComposeOrderMatterPresenterFactory(module, formProvider, stringsProvider);
  }
}
