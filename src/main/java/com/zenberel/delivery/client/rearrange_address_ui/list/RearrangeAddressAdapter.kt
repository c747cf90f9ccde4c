/*
 * Shows the address rows through one delegate and animates each list replacement by diffing the
 * old list against the new one. The delete-click and drag-handle callbacks go straight to that
 * delegate, which calls them from each row.
 */
package com.zenberel.delivery.client.rearrange_address_ui.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.InsuranceTemplateViewItem
import ru.mibetec.base.ui.adapter.AdapterItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

// Replaces the items and notifies the item dataset changes through DiffUtil
class RearrangeAddressAdapter(
    deleteClick: (RearrangeAddressItem) -> Unit,
    draggerTouch: (RecyclerView.ViewHolder) -> Unit
) : ListDelegationAdapter<List<AdapterItem>>(
        rearrangeAddressDelegate(deleteClick, draggerTouch)
    ) {

    override fun setItems(items: List<AdapterItem>?) {
        // Capture the previous list before super.setItems replaces it, or the diff would compare the new
        // list with itself.
        val oldData = this.items ?: emptyList()
        // A null list is diffed as empty, so passing null dispatches a removal for every old row.
        val newData = items ?: emptyList()

        super.setItems(items)
        // The diff runs synchronously on the calling thread, after the adapter already holds the
        // new list, so dispatched positions line up with its items.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(oldData, newData))
        diffResult.dispatchUpdatesTo(this)
    }

    private class DiffCallback(
        private val old: List<AdapterItem>,
        private val new: List<AdapterItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size
        override fun getNewListSize(): Int = new.size

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val oldItem = old[oldPosition]
            val newItem = new[newPosition]

            // Any two InsuranceTemplateViewItem count as the same item and are updated in place.
            // Every other item matches only when equal, so a RearrangeAddressItem whose index
            // changed counts as a different item.
            return (oldItem is InsuranceTemplateViewItem && newItem is InsuranceTemplateViewItem) ||
                oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = old[oldItemPosition]
            val newItem = new[newItemPosition]
            return oldItem == newItem
        }
    }
}
