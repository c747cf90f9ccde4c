/*
 * Defines the analytics hooks an address screen calls when the user requests an address or picks a
 * search result, geo suggestion, address-book entry, map pin or manual input.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

interface AddressSelectionTracker {
    fun trackSearchResultChosen(address: String, isFinalAddress: Boolean, hintCount: Int, addressListNumber: Int)
    fun trackGeoSuggestionChosen(address: String, hintCount: Int, addressListNumber: Int)
    fun trackAddressRequested(requestAddress: String, hintCount: Int)
    fun trackAddressBookChosen(address: String)
    fun trackMapPinChosen(address: String, suggestionsCount: Int, indexInSuggestions: Int)
    fun trackManualInputChosen(address: String)
}
