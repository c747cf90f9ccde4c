/*
 * Lists what the presenter can ask the address selection UI to do. This covers progress and
 * toasts, the list contents, the map's position, visibility and pin state, handing the chosen
 * address on through showAddressDetails, and finishing the screen.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType

import app.ui.list.AddressListItem

import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource

interface AddressSelectionScreen {

    fun showProgress()
    fun hideProgress()
    fun showToast(message: String)
    fun setButtonEnabled(enabled: Boolean)
    fun setScreenMode(mode: AddressSelectionMode)

    /**
     * Takes the complete list to show, not a delta.
     */
    fun setItems(items: List<AddressListItem>)
    /**
     * Only address, addressPosition and addressSelectionType are required; coordinates, source
     * and contact details stay null when the chosen path does not supply them.
     */
    fun showAddressDetails(
        address: String,
        addressPosition: Int,
        addressSelectionType: AddressSelectionType,
        lat: Double? = null,
        lng: Double? = null,
        isFinalAddress: Boolean? = null,
        source: AddressSuggestionsSource? = null,
        contactPhone: String? = null,
        note: String? = null,
        apartment: String? = null,
        contactName: String? = null
    )
    fun clearInput()
    fun setRecentAddressesVisible(visible: Boolean)
    fun showEmptyState()
    /**
     * Moves the map view to the given coordinates at the given zoom.
     */
    fun moveMapTo(latitude: Double, longitude: Double, zoom: Float)
    fun showMap()
    fun setMapVisible(visible: Boolean)
    fun setMapPinState(state: MapPinState)

    fun finishScreen()
    fun hideKeyboard()

    fun showTitle(title: String)
    /**
     * Unlike showTitle, ties the title to a specific mode.
     */
    fun showModeTitle(mode: AddressSelectionMode, title: String)
}
