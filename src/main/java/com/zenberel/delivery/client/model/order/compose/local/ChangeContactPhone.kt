/*
 * Stores a non-null contact phone on a copy of the address data, flagging it as changed by the
 * user.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class ChangeContactPhone(
    private val phoneNumber: String
) : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isContactPhoneChangedByUser = true, contactPhone = phoneNumber)
    }
}
