/*
 * Shows same-day delivery intervals in a RecyclerView and sends each click to the callback given
 * to the constructor. Each view holder is inflated from its binding and receives that callback,
 * and onBindViewHolder hands it the item at its position. submitIntervals swaps the backing list
 * and lets DiffUtil dispatch fine-grained insert, remove, move and change events instead of a full
 * refresh.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuaneDexViewHolderBinding
import delivery.interval.QuaneDexViewHolder
import delivery.interval.QuaneDexViewItem

class SameDayIntervalAdapter(
    private val onQuaneDexClicked: (QuaneDexViewItem) -> Unit
) : RecyclerView.Adapter<QuaneDexViewHolder>() {

    /**
     * Only submitIntervals replaces this list, and getItemCount, onBindViewHolder and
     * getItemViewType all read from it.
     */
    private var intervals: List<QuaneDexViewItem> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuaneDexViewHolder {
        val binding = QuaneDexViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuaneDexViewHolder(
            binding = binding,
            onQuaneDexClicked = onQuaneDexClicked
        )
    }

    override fun getItemCount(): Int = intervals.size

    override fun onBindViewHolder(
        viewHolder: QuaneDexViewHolder,
        position: Int
    ) {
        val interval = intervals[position]
        viewHolder.bind(interval)
    }

    /**
     * The view type comes from the item itself, so one adapter can mix item kinds;
     * onCreateViewHolder ignores viewType and builds the same holder for all of them.
     */
    override fun getItemViewType(position: Int): Int = intervals[position].viewType()

    fun submitIntervals(value: List<QuaneDexViewItem>) {
        val oldIntervals = intervals
        // The new list is stored before the diff is dispatched, because dispatched updates can
        // rebind rows at once and those rows must read the new items.
        intervals = value
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldIntervals.size

            override fun getNewListSize() = value.size

            // Rows are matched by quaneDex. For example, old [A, B] and new [B] with B's quaneDex
            // unchanged gives one removal at position 0.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldIntervals[oldItemPosition].quaneDex ==
                        value[newItemPosition].quaneDex

            // Matched rows are rebound only when whole items differ under equals.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldIntervals[oldItemPosition] ==
                        value[newItemPosition]
        }).dispatchUpdatesTo(this)
    }
}
