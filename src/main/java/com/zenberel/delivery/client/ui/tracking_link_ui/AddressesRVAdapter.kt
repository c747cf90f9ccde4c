/*
 * Lists AddressItems, applies replacements through a DiffUtil diff against the previous list, and
 * reports row taps by position to itemClick.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TrackingLinkAddressBinding
import ru.mibetec.base.utils.setThrottledClickListener

class AddressesRVAdapter(val itemClick: ((Int) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<AddressItem> = listOf()

    fun setItems(value: List<AddressItem>) {
        // The old list is kept so the diff, computed on the calling thread, compares previous
        // against new before updates are dispatched.
        val oldItems = items
        items = value
        DiffUtil.calculateDiff(AddressDiffCallback(oldList = oldItems, newList = items))
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.itemView.setThrottledClickListener {
            // Reports the position the row was bound at; a null itemClick makes taps do nothing.
            itemClick?.invoke(position)
        }
        (viewHolder as AddressViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            TrackingLinkAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class AddressDiffCallback(
        private val oldList: List<AddressItem>, private val newList: List<AddressItem>
    ) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newList.size
        override fun getOldListSize(): Int = oldList.size
        /**
         * Sameness uses full equality, so an item whose address changes counts as removed and
         * inserted rather than changed, e.g. (1, A) to (1, B).
         */
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition] == newList[newPosition]

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition] == newList[newPosition]

    }
}
