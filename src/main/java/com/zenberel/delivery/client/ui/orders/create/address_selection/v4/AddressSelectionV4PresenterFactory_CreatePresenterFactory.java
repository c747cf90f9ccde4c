/*
 * Supplies AddressSelectionV4Presenter instances to a Dagger graph by way of a module object. The
 * module and ten providers are stored when the factory is built, through create() or the
 * constructor, and nothing is resolved at that point. Each get() pulls one value from every
 * provider and hands them to the static createPresenter. That method forwards them to the module's
 * createPresenter and rejects a null result. The factory keeps no presenter of its own, so the
 * stored references are the only state shared between calls.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.address_book.AddressBookSource;
import ru.mibetec.model.address_suggestion.AddressSuggestionsService;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.geocoder.GeocoderService;
import ru.mibetec.model.location.CurrentLocationSource;
import ru.mibetec.model.region.RegionProvider;

import location.permission.LocationPermissionStore;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

/**
 * Builds the V4 presenter through the module. Unlike V3, it takes the app config as the second
 * dependency and has no remote config provider.
 */
public final class AddressSelectionV4PresenterFactory_CreatePresenterFactory implements Factory<AddressSelectionV4Presenter> {
  /**
   * Called directly rather than through a Provider, so the same module object serves every get().
   */
  private final AddressSelectionV4PresenterFactory module;

  /**
   * Yields the first argument of the module call. It is queried anew on each get(), so the
   * presenter receives whatever fragment the provider returns at that moment.
   */
  private final Provider<AddressSelectionV4Fragment> fragmentProvider;

  /**
   * Its value becomes the second argument of the module call, right after the fragment.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  /**
   * Supplies the LocalizedStrings argument, which sits third in the module call.
   */
  private final Provider<LocalizedStrings> dependencyProvider;

  private final Provider<AddressBookSource> addressBookProvider;

  private final Provider<CurrentLocationSource> locationProvider;

  private final Provider<GeocoderService> geocoderProvider;

  private final Provider<AddressSuggestionsService> addressSuggestionProvider;

  private final Provider<LocationPermissionStore> locationPermissionProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<AuthProviderContract> authProvider;

  /**
   * Only stores the providers. None is queried until get() runs.
   */
  public AddressSelectionV4PresenterFactory_CreatePresenterFactory(AddressSelectionV4PresenterFactory module,
      Provider<AddressSelectionV4Fragment> fragmentProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AddressBookSource> addressBookProvider,
      Provider<CurrentLocationSource> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<AddressSuggestionsService> addressSuggestionProvider,
      Provider<LocationPermissionStore> locationPermissionProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AuthProviderContract> authProvider) {
    // The assignments carry no checks, so a null provider or module shows up only when get() or
    // the module call dereferences it.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appConfigProvider = appConfigProvider;
    this.dependencyProvider = dependencyProvider;
    this.addressBookProvider = addressBookProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.addressSuggestionProvider = addressSuggestionProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.regionProvider = regionProvider;
    this.authProvider = authProvider;
  }

  /**
   * Java evaluates the arguments of the return left to right, so the providers resolve in field
   * order. An exception from one leaves the later ones unqueried and the module never reached.
   */
  @Override
  public AddressSelectionV4Presenter get() {
    // Each call resolves every provider once. The arguments are positional and must follow the
    // module's parameter order, with appConfig right after the fragment.
    return createPresenter(module, fragmentProvider.get(), appConfigProvider.get(), dependencyProvider.get(), addressBookProvider.get(), locationProvider.get(), geocoderProvider.get(), addressSuggestionProvider.get(), locationPermissionProvider.get(), regionProvider.get(), authProvider.get());
  }

  /**
   * Static form for callers that already hold the dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddressSelectionV4Presenter createPresenter(
      AddressSelectionV4PresenterFactory module, AddressSelectionV4Fragment fragment,
      AppConfigRepository appConfig, LocalizedStrings dependency, AddressBookSource addressBook,
      CurrentLocationSource location, GeocoderService geocoder,
      AddressSuggestionsService addressSuggestion, LocationPermissionStore locationPermission,
      RegionProvider region, AuthProviderContract auth) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on, and any other value comes back unchanged. Exceptions thrown inside the
    // module pass straight through.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, appConfig, dependency, addressBook, location, geocoder, addressSuggestion, locationPermission, region, auth));
  }

  /**
   * Static entry point in place of the constructor. It resolves no provider.
   */
  public static AddressSelectionV4PresenterFactory_CreatePresenterFactory create(
      AddressSelectionV4PresenterFactory module,
      Provider<AddressSelectionV4Fragment> fragmentProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AddressBookSource> addressBookProvider,
      Provider<CurrentLocationSource> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<AddressSuggestionsService> addressSuggestionProvider,
      Provider<LocationPermissionStore> locationPermissionProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AuthProviderContract> authProvider) {
    // Every provider parameter has a distinct type, so a misordered argument here fails to compile
    // rather than wiring the wrong dependency.
    return new AddressSelectionV4PresenterFactory_CreatePresenterFactory(module, fragmentProvider, appConfigProvider, dependencyProvider, addressBookProvider, locationProvider, geocoderProvider, addressSuggestionProvider, locationPermissionProvider, regionProvider, authProvider);
  }
}
