/*
 * Lets a hosted screen hand the chosen address back to its host activity.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

interface AddressSelectionCallback {
    fun onSelectionChosen(selection: AddressSelection)
}
