/*
 * Copies the address data with the given weight, so null clears any previous weight.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeWeight(private val weight: Int?) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(weight = weight)
    }
}
