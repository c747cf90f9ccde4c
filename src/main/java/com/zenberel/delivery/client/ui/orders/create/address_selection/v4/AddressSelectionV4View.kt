/*
 * Declares the commands the address selection presenter sends to its screen: search and
 * suggestions, map camera and pin, address detail fields, keyboard focus, loading and error
 * display, and the final result or exit. Through Moxy's view state, commands are recorded and
 * replayed to a re-attached view. By default only the latest call of each method is kept, so a
 * recreated screen shows the last values without the presenter resending them.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource

@AddToEndSingle
interface AddressSelectionV4View : MvpView {
    fun setApartmentFieldVisible(visible: Boolean)

    fun showErrorMessage(errorMessage: String)

    fun showSearchQuery(searchQuery: String)
    fun showSuggestions(adapterItems: List<AdapterItem>)

    /**
     * Shares the keyboard tag with the other focus methods and hideKeyboard, so only the most
     * recent of these four is kept and replayed. A later hideKeyboard discards an earlier focus
     * request.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun focusSearchField()

    fun setSubmitEnabled(enabled: Boolean)

    /**
     * Runs once and is not replayed when the view is re-attached, so the dialog does not reopen on
     * recreation.
     */
    @OneExecution
    fun showSuggestionsDialog()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun focusEntranceField()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun focusNoteField()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "keyboard")
    fun hideKeyboard()

    fun moveMapToZoom(zoom: Float, animate: Boolean)
    fun setMapZoom(zoom: Float)
    fun setMapEnabled(enabled: Boolean)
    fun showCurrentLocation()
    fun setMapPinState(mapPinState: MapPinState)
    fun hideMapLoading()

    /**
     * Delivers the chosen address one time. Only address, addressPosition and addressSelectionType
     * are required; every other detail defaults to null when the caller omits it.
     */
    @OneExecution
    fun returnSuccess(
            address: String,
            addressLocation: GeoLocation? = null,
            entranceNumber: String? = null,
            floorNumber: String? = null,
            apartmentNumberAvailable: Boolean? = null,
            apartmentNumber: String? = null,
            invisibleMileNavigationInstructions: String? = null,
            addressPosition: Int,
            addressSelectionType: AddressSelectionType,
            isExactAddress: Boolean? = null,
            suggestionProvider: AddressSuggestionsSource? = null,
            phoneNumber: String? = null,
            note: String? = null,
            contactName: String? = null,
    )

    fun showStreet(street: String)
    fun showEntranceNumber(entranceNumber: String)
    fun setAddressEditable(isEditable: Boolean)

    fun showAddressText(addressText: String)
    fun showAddressError(error: String)

    fun setNextButtonEnabled(enabled: Boolean)

    fun showHouseNumber(houseNumber: String)
    fun showFloorNumber(floorNumber: String)
    fun showApartmentNumber(apartmentNumber: String)
    fun showInvisibleMileInstructions(text: String)
    fun showCity(city: String)
    fun showCountry(country: String)
    fun showPostalCode(postalCode: String)
    fun showPhoneNumber(phoneNumber: String)
    fun showComment(comment: String)
    fun showNote(noteText: String)
    fun showLandmark(landmarkTitle: String)
    fun showContactName(contactName: String)

    /**
     * Both are one-shot, so a recreated view does not navigate again.
     */
    @OneExecution
    fun navigateBack()
    @OneExecution
    fun closeScreen()
    fun setLoadingState(isLoading: Boolean)
    fun setMapBearing(bearing: Float)
    fun setMapMarkerAlpha(alpha: Float)
    fun setMapPadding(mapExtraPadding: Float)
    fun showMapCenter(latitude: Double, longitude: Double, mapZoom: Float, recalculateMapPadding: Boolean)
}
