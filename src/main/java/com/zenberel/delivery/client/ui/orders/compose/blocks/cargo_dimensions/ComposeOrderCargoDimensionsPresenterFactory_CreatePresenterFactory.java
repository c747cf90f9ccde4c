/*
 * Produces ComposeOrderCargoDimensionsPresenter instances for Dagger from the order form and
 * localized strings. The constructor and create only store the module and the two providers. get()
 * resolves both and passes them through the static createPresenter, which calls the module and
 * checks the result for null.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import app.localization.LocalizedStrings;

import dagger.internal.Preconditions;

/**
 * Creates each presenter by requesting its dependencies from the providers and passing them into
 * the {@link ComposeOrderCargoDimensionsPresenterFactory#createPresenter} method.
 * 
 */
public final class ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory
    implements dagger.internal.Factory<ComposeOrderCargoDimensionsPresenter> {
  private final ComposeOrderCargoDimensionsPresenterFactory module;
  private final javax.inject.Provider<ComposeOrderForm> formProvider;
  private final javax.inject.Provider<LocalizedStrings> resourcesProvider;

  public ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory(
      ComposeOrderCargoDimensionsPresenterFactory module,
      javax.inject.Provider<ComposeOrderForm> formProvider,
      javax.inject.Provider<LocalizedStrings> resourcesProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ComposeOrderCargoDimensionsPresenter get() {
    // Every call asks both providers again and calls createPresenter again, so repeated get()
    // calls do not reuse an earlier presenter here.
    return createPresenter(module, formProvider.get(), resourcesProvider.get());
  }

  /**
   * Takes resolved values instead of providers, so it can be called directly with a form and
   * strings already in hand.
   */
  public static ComposeOrderCargoDimensionsPresenter createPresenter(
      ComposeOrderCargoDimensionsPresenterFactory module, ComposeOrderForm form,
      LocalizedStrings resources) {
    // A null from the module's createPresenter raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, resources));
  }

  public static ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory create(
      ComposeOrderCargoDimensionsPresenterFactory module,
      javax.inject.Provider<ComposeOrderForm> formProvider,
      javax.inject.Provider<LocalizedStrings> resourcesProvider) {
    // Equivalent to calling the constructor; the providers stay unresolved until get().
    return new ComposeOrderCargoDimensionsPresenterFactory_CreatePresenterFactory(module, formProvider,
        resourcesProvider);
  }
}
