/*
 * Supplies the fixed log text for a failed map recentre.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

internal object RecenterMapToCurrentPositionFailureMessage : () -> String {
    override fun invoke() = "Cannot center map on user location"
}
