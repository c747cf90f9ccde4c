/*
 * Shows one list that mixes order cards, a DaltaTra fragment row and loading rows. submitItems
 * replaces the backing list and dispatches a DiffUtil result. The two loader toggles copy the
 * list, add or drop the shared marker, and go through submitItems. stableId feeds both getItemId
 * and the diff's identity check. Like getItemViewType, it treats the marker by position: the same
 * object is the top loader at index 0 and the bottom loader anywhere else.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FragmentContainerBinding
import app.ui.binding.OrderCardBinding
import app.ui.binding.ProgressBinding
import app.ui.binding.ProgressViewBinding

import ph.speedy.express.delivery.client.R

import ru.mibetec.model.order.local.Order

import ui.viewholder.SharedInstanceMarker
import ui.viewholder.ListItemMarker
import ui.viewholder.SoftLayerAltViewHolder
import ui.viewholder.SoftLayerViewHolder

class OrderListAdapter(
    private val orderClick: ((Order.OrderId) -> Unit)?,
    private val orderMenuClick: ((Order.OrderId) -> Unit)?,
    private val orderRateClick: ((Order.OrderId, rate: Int) -> Unit)?,
    private val orderTipsClick: ((Order.OrderId) -> Unit)?,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var topLoadingVisible: Boolean = false
    private var bottomLoadingVisible: Boolean = false

    private var items: List<ListItemMarker> = emptyList()

    /**
     * The list is swapped before dispatch so that the adapter reads the new items during the
     * update callbacks. The diff is calculated synchronously on the calling thread.
     */
    fun submitItems(value: List<ListItemMarker>) {
        val oldValue = items
        items = value
        DiffUtil.calculateDiff(OrderListDiffCallback(oldValue, value, this))
            .dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long = stableId(items[position], position)

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is OrderItem -> R.layout.item_order
            is SharedInstanceMarker -> {
                // The view type depends on where the marker sits. In [marker, order] it is the top
                // loader, and in [order, marker] it is the bottom loader.
                if (position == 0) R.layout.item_orders_loading_top
                else R.layout.item_orders_loading_bottom
            }
            is DaltaTraItem -> R.layout.item_orders_volume_discount
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource id itself, so it is inflated directly.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_order -> OrderItemViewHolder(OrderCardBinding.bind(view))
            R.layout.item_orders_loading_top -> SoftLayerAltViewHolder(ProgressViewBinding.bind(view))
            R.layout.item_orders_loading_bottom -> SoftLayerViewHolder(ProgressBinding.bind(view))
            R.layout.item_orders_volume_discount -> DaltaTraViewHolder(FragmentContainerBinding.bind(view))
            else -> throw (RuntimeException("Wrong viewType"))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Loader rows need no binding, so only orders and the DaltaTra row are handled here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is OrderItem -> (viewHolder as OrderItemViewHolder).bind(
                position,
                item,
                orderClick,
                orderMenuClick,
                orderRateClick,
                orderTipsClick
            )
            is DaltaTraItem -> (viewHolder as DaltaTraViewHolder).bind(fragmentManager)
        }
    }

    fun setTopLoadingVisible(value: Boolean) {
        // Works on a copy, so submitItems can diff the old list against the new one.
        val items = items.toMutableList()

        if (value) {
            // Only one marker can exist at a time. While a bottom loader is shown, this call adds
            // nothing and only stores the flag.
            if (!items.contains(SharedInstanceMarker)) {
                items.add(0, SharedInstanceMarker)
                submitItems(items)
            }
        } else {
            // Only a marker at position 0 is the top loader.
            if (items.firstOrNull() == SharedInstanceMarker) {
                items.removeAt(0)
                submitItems(items)
            }
        }

        topLoadingVisible = value
    }

    fun setBottomLoadingVisible(value: Boolean) {
        val items = items.toMutableList()

        if (value) {
            if (!items.contains(SharedInstanceMarker)) {
                items.add(SharedInstanceMarker)
                submitItems(items)
            }
        } else {
            // Removes the first marker wherever it sits and resubmits even when no marker was
            // found. An unchanged list produces an empty diff.
            items.remove(SharedInstanceMarker)
            submitItems(items)
        }

        bottomLoadingVisible = value
    }

    /**
     * Order ids are shifted by 100 so they stay clear of the fixed ids 0, 1 and 2. For example,
     * order 5 gets 105.
     */
    private fun stableId(item: ListItemMarker, position: Int?): Long {
        return when (item) {
            is OrderItem -> item.orderId + 100L
            is SharedInstanceMarker -> if (position == 0) 0L else 1L
            is DaltaTraItem -> 2L
            else -> -1L
        }
    }

    class OrderListDiffCallback(
        private val oldItems: List<ListItemMarker>,
        private val newItems: List<ListItemMarker>,
        private val adapter: OrderListAdapter
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Identity comes from stableId, including the marker's position. A marker that moves from
         * index 0 to the end counts as a different item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            val oldId = adapter.stableId(oldItem, oldItemPosition)
            val newId = adapter.stableId(newItem, newItemPosition)
            return oldId == newId
        }

        /**
         * Contents are compared with the items' own equals.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
