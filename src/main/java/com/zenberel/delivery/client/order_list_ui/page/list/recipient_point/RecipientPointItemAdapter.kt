/*
 * Feeds a RecyclerView with recipient point rows and a shared loading marker that shows as a top
 * or bottom spinner depending on its index. Every list change goes through setItems, including the
 * marker changes made by the loading setters; setItems diffs the previous list against the new one
 * and dispatches the changes here. View types are layout resource ids, so onCreateViewHolder
 * inflates whatever getItemViewType returns. The diff callback and getItemId both take item
 * identity from stableId.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.recipient_point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AddressStatusBinding
import app.ui.binding.ProgressBinding
import app.ui.binding.ProgressViewBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.RecipientPoint
import ui.viewholder.ListItemMarker
import ui.viewholder.SharedInstanceMarker
import ui.viewholder.SoftLayerAltViewHolder
import ui.viewholder.SoftLayerViewHolder

class RecipientPointItemAdapter(
    private val itemClick: ((RecipientPoint.RecipientId) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var topLoading = false
    private var bottomLoading = false
    /**
     * This is the snapshot the diff compares against; setItems replaces it as a whole.
     */
    private var items: List<ListItemMarker> = emptyList()

    fun setTopLoading(value: Boolean) {
        if (value) {
            // The check searches the whole list, so no top marker is added while a marker sits
            // anywhere, including at the bottom.
            if (!items.contains(SharedInstanceMarker)) {
                setItems(listOf(SharedInstanceMarker) + items)
            }
        } else {
            // Only a marker at index 0 belongs to the top loader. The flag is updated even if
            // no marker was present.
            if (topLoading && items.firstOrNull() == SharedInstanceMarker) {
                setItems(items.drop(1))
            }
        }
        topLoading = value
    }

    fun setBottomLoading(value: Boolean) {
        if (value) {
            if (!items.contains(SharedInstanceMarker)) {
                setItems(items + SharedInstanceMarker)
            }
        } else {
            // The minus operator drops only the first marker occurrence, wherever it is. It runs
            // even when bottomLoading was already false.
            setItems(items - SharedInstanceMarker)
        }
        bottomLoading = value
    }

    fun setItems(value: List<ListItemMarker>) {
        // The old list is kept for the diff, and items is swapped before dispatch because the
        // update notifications lead to binds that read items.
        val oldItems = items
        items = value
        DiffUtil.calculateDiff(
            DiffCallback(
                oldItems = oldItems,
                newItems = items,
                adapter = this
            )
        ).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_recipient_point -> RecipientPointItemViewHolder(AddressStatusBinding.bind(view))
            R.layout.item_orders_loading_top -> SoftLayerAltViewHolder(ProgressViewBinding.bind(view))
            R.layout.item_orders_loading_bottom -> SoftLayerViewHolder(ProgressBinding.bind(view))
            else -> throw RuntimeException("Wrong viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Loading markers carry no data, so only point rows are bound.
        when (item) {
            is RecipientPointItem -> (viewHolder as RecipientPointItemViewHolder).bind(position, item, itemClick)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        return stableId(items[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is RecipientPointItem -> R.layout.item_recipient_point
            // Example: in [marker, A, B] the marker gets the top layout; in [A, B, marker] it gets
            // the bottom one.
            item is SharedInstanceMarker && position == 0 -> R.layout.item_orders_loading_top
            item is SharedInstanceMarker -> R.layout.item_orders_loading_bottom
            else -> -1
        }
    }

    private class DiffCallback(
        private val oldItems: List<ListItemMarker>,
        private val newItems: List<ListItemMarker>,
        private val adapter: RecipientPointItemAdapter,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]

            // Marker ids depend on position. A marker that moves from index 0 to the end compares
            // id 0 against id 1, so it is treated as a removal plus an insertion rather than a
            // move.
            return adapter.stableId(old, oldItemPosition) == adapter.stableId(new, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            // Point rows are data classes, so a change in number, status, status text or address
            // makes the row rebind.
            return old == new
        }
    }

    /**
     * A null position falls to the else branch and yields 1, the bottom marker's id. Example: a
     * point whose id value is 5 gets 105.
     */
    private fun stableId(item: ListItemMarker, position: Int?): Long {
        return when (item) {
            // Offset keeps point ids clear of the loading markers' ids 0 and 1
            is RecipientPointItem -> item.recipientPointId.value + 100
            is SharedInstanceMarker -> if (position == 0) 0 else 1
            else -> -1L
        }
    }
}
