/*
 * Selects which fragment AddressSelectionActivity hosts: V2, V3 or V4.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

enum class AddressSelectionVersion {
    V2,
    V3,
    V4
}
