/*
 * Feeds a list of time slots into a RecyclerView, one inflated picker row per slot, and lets each
 * row ask the adapter to smooth-scroll the list. The adapter keeps the RecyclerView it is attached
 * to so that scroll requests have a target. Callers replace the whole slot list through setItems.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.PickerItemBinding

import picker.TimePickerViewHolder
import picker.TimeSlot

class TimePickerAdapter :
    RecyclerView.Adapter<TimePickerViewHolder>(),
    TimePickerViewHolder.TimePickerCallback {
    /**
     * Set only while the adapter is attached. Because the call below is null-checked, a scroll
     * request made while detached does nothing.
     */
    private var recyclerView: RecyclerView? = null
    private var items: List<TimeSlot> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TimePickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PickerItemBinding.inflate(inflater, parent, false)
        // The adapter passes itself as the holder's callback, which is how a row reaches
        // scrollToPosition.
        return TimePickerViewHolder(binding, this)
    }

    override fun onBindViewHolder(
        holder: TimePickerViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    fun setItems(value: List<TimeSlot>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun scrollToPosition(position: Int) {
        recyclerView?.smoothScrollToPosition(position)
    }
}
