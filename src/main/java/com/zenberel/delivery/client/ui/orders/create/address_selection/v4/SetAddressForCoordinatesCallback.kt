/*
 * Completion callback that does nothing when invoked; shared singleton object.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

internal object SetAddressForCoordinatesCallback : () -> Unit {
    override fun invoke() {
    }
}
