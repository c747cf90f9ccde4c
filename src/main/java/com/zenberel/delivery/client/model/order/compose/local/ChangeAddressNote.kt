/*
 * Sets, or clears with null, the address note on a copy of the address data.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeAddressNote(
    private val note: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(note = note)
    }
}
