/*
 * Replaces address text and location on a copy of the address data and marks the address as
 * changed by the user, leaving other fields unchanged.
 */
package com.zenberel.delivery.client.model.order.compose.local

import ru.mibetec.base.utils.GeoLocation

internal class ChangeAddress(
    private val address: String,
    private val location: GeoLocation
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isAddressChangedByUser = true, address = address, location = location)
    }
}
