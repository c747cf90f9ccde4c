/*
 * Defines the presenter side of address selection as a BasePresenter bound to
 * AddressSelectionScreen. It has one method for each action or state change the UI reports, such
 * as picking a recent, client or suggested address, opening the map or region selector, or
 * pressing back.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode

import addressbook.ClientAddress

import ui.BasePresenter

import ui.viewmodel.GeoSuggestionViewModel
import ui.viewmodel.RecentAddressViewModel

interface AddressSelectionView : BasePresenter<AddressSelectionScreen> {

    fun showMessage(message: String)

    fun setMode(mode: AddressSelectionMode)

    fun showRecentAddress(address: RecentAddressViewModel)

    fun showClientAddress(address: ClientAddress)

    fun showGeoSuggestion(suggestion: GeoSuggestionViewModel)

    fun showSuggestions()

    fun showNoResults()

    fun showRecentAddresses()

    fun setSaveButtonEnabled(value: Boolean)

    fun requestLocationPermission()

    fun showAddressBook()

    fun setCoordinates(latitude: Double, longitude: Double)

    fun showLoading()

    fun hideLoading()

    fun openRegionSelector()

    fun onBackPressed()

    fun close()

    fun openMap()

    fun dismiss()
}
