/*
 * Dagger factory that turns a module instance and three providers into LocationPermissionPresenter
 * objects. Callers either call create to get a factory and then call get, or call providePresenter
 * directly with ready instances. Both paths end in the module's create call, and a null result is
 * rejected.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import com.github.terrakok.cicerone.Router;

/**
 * Builds a LocationPermissionPresenter through the module's create, pulling each
 * dependency from its provider.
 */
public final class LocationPermissionPresenterFactory_CreateFactory implements Factory<LocationPermissionPresenter> {
  private final LocationPermissionPresenterFactory module;

  private final Provider<LocationPermissionFragment> fragmentProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<Router> routerProvider;

  /**
   * Keeps the module and the three providers as given. Nothing is resolved here; every dependency
   * is fetched only when get runs.
   */
  public LocationPermissionPresenterFactory_CreateFactory(
      LocationPermissionPresenterFactory module,
      Provider<LocationPermissionFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Router> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LocationPermissionPresenter get() {
    // Each call asks every provider again, in the order fragment, strings, router, and calls the
    // module again. This class caches nothing, so any reuse of the fragment or presenter depends
    // on the providers or the module.
    return providePresenter(module, fragmentProvider.get(), stringsProvider.get(), routerProvider.get());
  }

  public static LocationPermissionPresenterFactory_CreateFactory create(
      LocationPermissionPresenterFactory module,
      Provider<LocationPermissionFragment> fragmentProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<Router> routerProvider) {
    return new LocationPermissionPresenterFactory_CreateFactory(
      module, fragmentProvider, stringsProvider, routerProvider);
  }

  public static LocationPermissionPresenter providePresenter(LocationPermissionPresenterFactory instance,
      LocationPermissionFragment fragment,
      LocalizedStrings strings,
      Router router) {
    // checkNotNullFromProvides throws a NullPointerException if create returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.create(fragment, strings, router));
  }
}
