/*
 * Sets, or clears with null, the entrance number on a copy of the address data.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeEntranceNumber(
    private val entranceNumber: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(entranceNumber = entranceNumber)
    }
}
