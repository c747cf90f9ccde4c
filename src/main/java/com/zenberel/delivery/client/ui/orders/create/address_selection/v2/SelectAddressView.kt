/*
 * Commands the presenter sends to the address picker screen. Under AddToEndSingle the view state
 * keeps each command's latest call for replay when the view reattaches.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v2

import app.ui.list.AddressListItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectAddressView : MvpView {

    /**
     * Runs once and is not replayed, so the map screen does not reopen on reattach.
     */
    @OneExecution
    fun openChooseOnMapUi()

    fun closeView()

    fun setDoneButtonVisibility(visible: Boolean)

    fun showSearchResults(AddressSelectionItems: List<AddressListItem>)

    fun setSearchKeyword(address: String?)

    fun returnSelectedAddressInfo(
        address: String?,
        phoneNumber: String?,
        note: String?,
        apartmentNumber: String?,
        contactName: String?,
        latitude: Double?,
        longitude: Double?
    )
}
