/*
 * Sets, or clears with null, the contact person on a copy of the address data.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeContactPerson(
    private val contactPerson: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(contactPerson = contactPerson)
    }
}
