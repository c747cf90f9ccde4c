/*
 * Builds an AddressSelectionV4Presenter from the fragment's parameters, the shared order-composing
 * state and the services the caller injects. Each argument field is passed to a presenter
 * constructor parameter, some of them under a different name. The same fields also seed a
 * per-screen analytics tracker. The factory holds no state, so each call yields an independent
 * presenter.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.ui.orders.create.address_selection.AnalyticsAddressSelectionTracker
import location.permission.LocationPermissionStore
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.address_book.AddressBookSource
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.region.RegionProvider

class AddressSelectionV4PresenterFactory {

    fun createPresenter(
            fragment: AddressSelectionV4Fragment,
            appConfigProvider: AppConfigRepository,
            strings: LocalizedStrings,
            addressBookProvider: AddressBookSource,
            locationProvider: CurrentLocationSource,
            geocoderProvider: GeocoderService,
            addressSuggestionsProvider: AddressSuggestionsService,
            locationPermissionProvider: LocationPermissionStore,
            regionsProvider: RegionProvider,
            authProvider: AuthProviderContract,
    ): AddressSelectionV4Presenter {
        // Read once here. Every initial value and the tracker's identifiers come from this one
        // parameters object, so the presenter and analytics describe the same address point.
        val arguments = fragment.parameters
        // Taken from the process-wide OrderComposingInfo singleton at creation time, so the
        // presenter starts from whatever address list the order in progress holds at that moment.
        val addressList = OrderComposingInfo.getInstance().addressList
        // Several names differ between the arguments and the presenter: addressIndex becomes
        // pointNumber, useContext becomes pointKind, mode becomes addressSelectionMode and
        // initialApartmentNumberAvailable becomes initialHasApartmentNumber. isAuthenticated is
        // evaluated once here and is not re-read by this factory.
        return AddressSelectionV4Presenter(
                appConfigProvider = appConfigProvider,
                initialAddress = arguments.initialAddress,
                initialAddressLocation = arguments.initialAddressLocation,
                initialEntranceNumber = arguments.initialEntranceNumber,
                initialFloorNumber = arguments.initialFloorNumber,
                initialHasApartmentNumber = arguments.initialApartmentNumberAvailable,
                initialApartmentNumber = arguments.initialApartmentNumber,
                initialInvisibleMileNavigationInstructions = arguments.initialInvisibleMileNavigationInstructions,
                isFocusNavigationInstructionsOnOpen = arguments.focusNavigationInstructionsOnOpen,
                pointNumber = arguments.addressIndex,
                pointKind = arguments.useContext,
                addressSelectionMode = arguments.mode,
                strings = strings,
                initialClientAddressList = addressList,
                addressBookSource = addressBookProvider,
                currentLocationSource = locationProvider,
                geocoderService = geocoderProvider,
                addressSuggestionsProvider = addressSuggestionsProvider,
                locationPermissionProvider = locationPermissionProvider,
                regionProvider = regionsProvider,
                isAuthenticated = authProvider.isAuthenticated,
                analyticsTracker = AnalyticsAddressSelectionTracker(
                        pointIndex = arguments.addressIndex,
                        pointId = arguments.addressId,
                        formType = arguments.formType,
                        useContext = arguments.useContext,
                ),
                formFillingId = arguments.formFillingId
        )
    }
}
