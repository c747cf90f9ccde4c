/*
 * Returns a copy of the address data with isAddressChangedByUser set to true.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal object MarkAddressAsChangedByUser : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(it: ComposeAddressData) = it.copy(isAddressChangedByUser = true)
}
