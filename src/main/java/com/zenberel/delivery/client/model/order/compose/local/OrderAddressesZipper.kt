/*
 * Copies orderData with the zipped addresses, ordered by the original addresses' indexes.
 */
package com.zenberel.delivery.client.model.order.compose.local

internal class OrderAddressesZipper(private val orderData: ComposeOrderData) : (Array<Any>) -> ComposeOrderData {
    override fun invoke(zippedArray: Array<Any>): ComposeOrderData {
        // The cast throws if an element isn't ComposeAddressData; first throws if an index is
        // missing.
        val addresses = zippedArray.map { it as ComposeAddressData }

        // Keeps the original address order by matching on index
        return orderData.copy(
            addresses = orderData.addresses.map { originalAddress ->
                addresses.first { it.index == originalAddress.index }
            }
        )
    }
}
