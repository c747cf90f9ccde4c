/*
 * Builds a DetailOrderErrorV2Presenter on request by taking a fragment, localized strings and a
 * router from their providers and passing them to the module's createPresenter. The instance path,
 * get, pulls from all three providers on every call. The static create and proxyProvidePresenter
 * let callers build this factory, or run the module call directly, without going through an
 * existing instance.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import com.github.terrakok.cicerone.Router;

public final class DetailOrderErrorV2PresenterFactory implements Factory<DetailOrderErrorV2Presenter> {
  /**
   * Module that does the real construction in createPresenter. It is set once in the constructor
   * and never replaced.
   */
  private final DetailOrderErrorPresenterFactory module;

  private final Provider<DetailOrderErrorV2Fragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<Router> routerProvider;

  public DetailOrderErrorV2PresenterFactory(DetailOrderErrorPresenterFactory module,
      Provider<DetailOrderErrorV2Fragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DetailOrderErrorV2Presenter get() {
    // Each call asks every provider for a value again. Whether the presenter shares a fragment,
    // strings or router with earlier presenters depends only on what those providers return.
    return proxyProvidePresenter(
        module, fragmentProvider.get(), stringsProvider.get(), routerProvider.get());
  }

  public static DetailOrderErrorV2PresenterFactory create(DetailOrderErrorPresenterFactory module,
      Provider<DetailOrderErrorV2Fragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<Router> routerProvider) {
    return new DetailOrderErrorV2PresenterFactory(
        module, fragmentProvider, stringsProvider, routerProvider);
  }

  /** Proxies {@link DetailOrderErrorPresenterFactory#createPresenter} */
  public static DetailOrderErrorV2Presenter proxyProvidePresenter(
      DetailOrderErrorPresenterFactory instance,
      DetailOrderErrorV2Fragment fragment,
      LocalizedStrings resources,
      Router router) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, resources, router));
  }
}
