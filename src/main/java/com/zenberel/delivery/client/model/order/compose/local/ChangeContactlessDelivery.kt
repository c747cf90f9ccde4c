/*
 * Sets the contactless delivery choice on a copy of the address data, leaving all other fields as
 * they were.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeContactlessDelivery(
    private val isContactlessDelivery: Boolean
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isContactlessDelivery = isContactlessDelivery)
    }
}
