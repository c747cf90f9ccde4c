/*
 * Lists the two modes, MAP and TEXT_SEARCH, that AddressSelectionParameters carries by name.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

enum class AddressSelectionMode {
    MAP,
    TEXT_SEARCH,
}
