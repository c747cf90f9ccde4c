/*
 * Sets, or clears with null, the navigation instructions on a copy of the address data.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeAddressInvisibleMileNavigationInstructions(
    private val text: String?
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(invisibleMileNavigationInstructions = text)
    }
}
