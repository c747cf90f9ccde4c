/*
 * Records how an address was obtained; AddressSelection parcels it by constant name.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

enum class AddressSelectionType {
    RECENT_ADDRESS,
    ADDRESS_BOOK,
    GEO_SUGGESTION,
    MAP_PIN,
    MANUAL_INPUT
}
