/*
 * Always sets isOrderPaymentHere to true on a copy; nothing here clears the flag.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal object ChangePaymentType : (ComposeAddressData) -> ComposeAddressData {
    override fun invoke(oldData: ComposeAddressData): ComposeAddressData {
        return oldData.copy(isOrderPaymentHere = true)
    }
}
