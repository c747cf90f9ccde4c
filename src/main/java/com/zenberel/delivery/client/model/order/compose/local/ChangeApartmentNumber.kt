/*
 * Stores the apartment number, possibly null, on a copy of the address data and flags it as
 * changed by the user.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeApartmentNumber(
    private val apartmentNumber: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isApartmentNumberChangedByUser = true, apartmentNumber = apartmentNumber)
    }
}
