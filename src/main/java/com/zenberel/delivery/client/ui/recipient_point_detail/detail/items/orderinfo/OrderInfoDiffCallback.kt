/*
 * Tells DiffUtil how order info lists changed: rows with equal titles are the same item, and they
 * are unchanged only when the whole items are equal.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo

import androidx.recyclerview.widget.DiffUtil
import ru.mibetec.base.ui.adapter.AdapterItem

class OrderInfoDiffCallback(
    private val oldList: List<AdapterItem>,
    private val newList: List<AdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition] as? OrderInfoItem
        val new = newList[newItemPosition] as? OrderInfoItem
        // Example: old ("Phone","1") and new ("Phone","2") count as the same item with changed
        // content, so the row is updated in place.
        return old?.title == new?.title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
