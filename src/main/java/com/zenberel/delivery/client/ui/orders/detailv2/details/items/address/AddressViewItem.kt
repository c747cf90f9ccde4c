/*
 * Adapter item for one address row in the list; its data-class equality over all fields drives the
 * content check in AddressDiffCallback.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import details.DetailRow
import ru.mibetec.base.ui.adapter.AdapterItem

data class AddressViewItem(
    val address: String,
    val additionalInfo: List<AdditionalAddressInfoItem>,
    val estimatedArrivalTime: DetailRow?,
    val visited: Boolean,
    val showLeftLine: Boolean,
    val expanded: Boolean,
    val index: Int
) : AdapterItem
