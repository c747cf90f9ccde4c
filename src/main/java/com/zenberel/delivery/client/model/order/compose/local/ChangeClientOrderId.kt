/*
 * Sets, or clears with null, the client order id on a copy, touching no user-changed flag.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeClientOrderId(
    private val clientOrderId: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(clientOrderId = clientOrderId)
    }
}
