/*
 * Builds the AddressSelectionView for the address selection screen by handing ten resolved
 * dependencies, starting with the fragment itself, to an AddressSelectionPresenterFactory module.
 * The constructor and the static create only store Provider references, so nothing is resolved
 * until get() runs. get() resolves every provider and passes the results to the static
 * createPresenter, which calls the module and rejects a null result. Callers that already hold the
 * dependencies can call createPresenter directly and skip the providers.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.address_book.AddressBookSource;
import ru.mibetec.model.address_suggestion.AddressSuggestionsService;
import ru.mibetec.model.geocoder.GeocoderService;
import ru.mibetec.model.location.CurrentLocationSource;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import location.permission.LocationPermissionStore;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class AddressSelectionV3PresenterFactory implements Factory<AddressSelectionView> {
  /**
   * Module whose createPresenter does the actual construction; this factory only gathers its
   * arguments.
   */
  private final AddressSelectionPresenterFactory module;

  private final Provider<AddressSelectionFragment> fragmentProvider;

  /**
   * Supplies the LocalizedStrings passed to the module as its second argument.
   */
  private final Provider<LocalizedStrings> dependencyProvider;

  private final Provider<AddressBookSource> addressBookProvider;

  private final Provider<CurrentLocationSource> locationProvider;

  private final Provider<GeocoderService> geocoderProvider;

  private final Provider<AddressSuggestionsService> addressSuggestionProvider;

  private final Provider<LocationPermissionStore> locationPermissionProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<FirebaseConfigProviderContract> remoteConfigProvider;

  private final Provider<AuthProviderContract> authProvider;

  public AddressSelectionV3PresenterFactory(AddressSelectionPresenterFactory module,
      Provider<AddressSelectionFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AddressBookSource> addressBookProvider,
      Provider<CurrentLocationSource> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<AddressSuggestionsService> addressSuggestionProvider,
      Provider<LocationPermissionStore> locationPermissionProvider,
      Provider<RegionProvider> regionProvider,
      Provider<FirebaseConfigProviderContract> remoteConfigProvider,
      Provider<AuthProviderContract> authProvider) {
    // References are stored without null checks, so a null provider fails only when get()
    // dereferences it.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
    this.addressBookProvider = addressBookProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.addressSuggestionProvider = addressSuggestionProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.regionProvider = regionProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authProvider = authProvider;
  }

  /**
   * Each call invokes get() on all ten providers in argument order and calls
   * module.createPresenter again; whether that yields a new presenter each time depends on the
   * module.
   */
  @Override
  public AddressSelectionView get() {
    return createPresenter(module, fragmentProvider.get(), dependencyProvider.get(), addressBookProvider.get(), locationProvider.get(), geocoderProvider.get(), addressSuggestionProvider.get(), locationPermissionProvider.get(), regionProvider.get(), remoteConfigProvider.get(), authProvider.get());
  }

  /**
   * Static form for callers that already hold the dependencies, so no providers are needed. The
   * module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddressSelectionView createPresenter(AddressSelectionPresenterFactory module,
      AddressSelectionFragment fragment, LocalizedStrings dependency,
      AddressBookSource addressBook, CurrentLocationSource location,
      GeocoderService geocoder, AddressSuggestionsService addressSuggestion,
      LocationPermissionStore locationPermission, RegionProvider region,
      FirebaseConfigProviderContract remoteConfig, AuthProviderContract auth) {
    // A null from the module turns into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, dependency, addressBook, location, geocoder, addressSuggestion, locationPermission, region, remoteConfig, auth));
  }

  /**
   * Equivalent to the constructor; no provider is invoked until get() is called on the returned
   * factory.
   */
  public static AddressSelectionV3PresenterFactory create(AddressSelectionPresenterFactory module,
      Provider<AddressSelectionFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AddressBookSource> addressBookProvider,
      Provider<CurrentLocationSource> locationProvider,
      Provider<GeocoderService> geocoderProvider,
      Provider<AddressSuggestionsService> addressSuggestionProvider,
      Provider<LocationPermissionStore> locationPermissionProvider,
      Provider<RegionProvider> regionProvider,
      Provider<FirebaseConfigProviderContract> remoteConfigProvider,
      Provider<AuthProviderContract> authProvider) {
    return new AddressSelectionV3PresenterFactory(module, fragmentProvider, dependencyProvider, addressBookProvider, locationProvider, geocoderProvider, addressSuggestionProvider, locationPermissionProvider, regionProvider, remoteConfigProvider, authProvider);
  }
}
