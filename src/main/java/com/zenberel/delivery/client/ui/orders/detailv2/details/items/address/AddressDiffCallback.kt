/*
 * Compares two snapshots of adapter items so DiffUtil can work out which rows were moved, changed,
 * added or removed in the address list.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import androidx.recyclerview.widget.DiffUtil
import ru.mibetec.base.ui.adapter.AdapterItem

class AddressDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    // Address items are identified by their address text
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as? AddressViewItem)?.address ==
            (newList[newItemPosition] as? AddressViewItem)?.address

    /**
     * Uses equals, so for the data class AddressViewItem any changed field, such as expanded or
     * visited, marks the row for rebinding.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
