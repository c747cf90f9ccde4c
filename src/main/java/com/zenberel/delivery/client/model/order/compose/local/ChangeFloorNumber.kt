/*
 * Sets, or clears with null, the floor number on a copy of the address data.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeFloorNumber(
    private val floorNumber: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(floorNumber = floorNumber)
    }
}
