/*
 * Creates ComposeOrderRouteOptimizationPresenter instances from the order form, localized strings
 * and the fragment, leaving construction to the module's createPresenter. The constructor and
 * create keep the module and three Providers. Each get call resolves all three and passes them to
 * the static createPresenter, so every call returns a fresh result from the module.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class RouteOptimizationPresenterFactory implements Factory<ComposeOrderRouteOptimizationPresenter> {
  private final ComposeOrderRouteOptimizationFactory module;
  private final Provider<ComposeOrderForm> formProvider;
  private final Provider<LocalizedStrings> stringsProvider;
  /**
   * Supplies the fragment, which becomes the presenter's view argument.
   */
  private final Provider<ComposeOrderRouteOptimizationFragment> fragmentProvider;

  public RouteOptimizationPresenterFactory(ComposeOrderRouteOptimizationFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider, Provider<ComposeOrderRouteOptimizationFragment> fragmentProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment goes in as the view argument. The module's result passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static ComposeOrderRouteOptimizationPresenter createPresenter(ComposeOrderRouteOptimizationFactory module, ComposeOrderForm form, LocalizedStrings strings, ComposeOrderRouteOptimizationFragment view) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, strings, view));
  }

  /**
   * Static equivalent of the constructor, returning a Factory ready for get.
   */
  public static RouteOptimizationPresenterFactory create(ComposeOrderRouteOptimizationFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider, Provider<ComposeOrderRouteOptimizationFragment> fragmentProvider) {
    return new RouteOptimizationPresenterFactory(module, formProvider, stringsProvider, fragmentProvider);
  }

  @Override
  public ComposeOrderRouteOptimizationPresenter get() {
    // Providers are resolved in the order form, strings, fragment. If the module returns null,
    // checkNotNullFromProvides throws an exception.
    return createPresenter(module, formProvider.get(), stringsProvider.get(), fragmentProvider.get());
  }
}
