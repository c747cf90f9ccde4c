/*
 * Builds the address selection presenter from the fragment's screen parameters and the services
 * passed in. The recent address list is read from the shared OrderComposingInfo instance rather
 * than passed as an argument. An analytics tracker is built from the same parameters, so the
 * address index and use context reach both the presenter and the tracker.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import app.localization.LocalizedStrings

import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.ui.orders.create.address_selection.AnalyticsAddressSelectionTracker

import location.permission.LocationPermissionStore

import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.address_book.AddressBookSource
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class AddressSelectionPresenterFactory {

    fun createPresenter(
        fragment: AddressSelectionFragment,
        strings: LocalizedStrings,
        addressBookProvider: AddressBookSource,
        locationProvider: CurrentLocationSource,
        geocoderProvider: GeocoderService,
        addressSuggestionsProvider: AddressSuggestionsService,
        locationPermissionProvider: LocationPermissionStore,
        regionsProvider: RegionProvider,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        authProvider: AuthProviderContract,
    ): AddressSelectionView {

        // Read from the shared instance at the moment the presenter is built.
        val recentAddressList = OrderComposingInfo.getInstance().addressList

        // A null initial address becomes an empty string. isAuthenticated and
        // shouldApplyExactAddress are read once, here. The result is typed as
        // AddressSelectionView, so callers see only the presenter contract.
        return AddressSelectionPresenter(
            presetAddress = fragment.parameters.initialAddress ?: "",
            addressPosition = fragment.parameters.addressIndex,
            useContext = fragment.parameters.useContext,
            currentMode = fragment.parameters.mode,

            strings = strings,
            recentAddressList = recentAddressList,
            addressBookProvider = addressBookProvider,
            locationProvider = locationProvider,
            geocoderProvider = geocoderProvider,
            addressSuggestionsProvider = addressSuggestionsProvider,
            locationPermissionProvider = locationPermissionProvider,
            regionsProvider = regionsProvider,

            isAuthorized = authProvider.isAuthenticated,
            shouldApplyExactAddress = firebaseConfigProvider.shouldApplyExactAddress,

            analytics = AnalyticsAddressSelectionTracker(
                fragment.parameters.addressIndex,
                fragment.parameters.addressId,
                fragment.parameters.formType,
                fragment.parameters.useContext
            ),

            formFillingId = fragment.parameters.formFillingId
        )
    }
}
