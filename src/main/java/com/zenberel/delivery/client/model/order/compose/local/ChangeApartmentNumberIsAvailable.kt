/*
 * Sets whether an apartment number applies on a copy of the address data, also raising the same
 * user-changed flag that apartment number edits set.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeApartmentNumberIsAvailable(
    private val isApartmentNumberAvailable: Boolean
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isApartmentNumberChangedByUser = true, isApartmentNumberAvailable = isApartmentNumberAvailable)
    }
}
