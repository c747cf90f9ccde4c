/*
 * Supplies the fixed log text for a failed client address load.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

internal object UpdateClientAddressesFailureMessage : () -> String {
    override fun invoke() = "Failed to load client addresses"
}
