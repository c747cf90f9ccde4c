/*
 * Shows a list of AvailableDate items in a RecyclerView, inflating a DateViewHolder for each row
 * and passing each the click callback given to the constructor. The whole list is replaced through
 * setDates, which diffs the old list against the new one so that only changed rows are inserted,
 * removed or rebound.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateViewHolderBinding
import datepicker.AvailableDate
import datepicker.DateViewHolder

class SameDayTimePickerAdapter(
    private val onDateClicked: (AvailableDate) -> Unit
) : RecyclerView.Adapter<DateViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setDates is first called. It is reassigned rather
     * than changed in place, so the old reference handed to DiffCallback stays intact.
     */
    private var dates: List<AvailableDate> = emptyList()

    override fun onBindViewHolder(viewHolder: DateViewHolder, position: Int) {
        viewHolder.bind(dates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(
            DateViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDateClicked
        )
    }

    /**
     * The field is swapped before dispatching because the rebinds that DiffUtil triggers read from
     * dates. With an empty old list, every new item is reported as an insert.
     */
    fun setDates(dates: List<AvailableDate>) {
        val oldDates = this.dates
        this.dates = dates
        DiffUtil.calculateDiff(DiffCallback(oldDates, dates)).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = dates.size

    override fun getItemViewType(position: Int): Int {
        return dates[position].viewType
    }

    class DiffCallback(
        private val oldList: List<AvailableDate>,
        private val newList: List<AvailableDate>
    ) : DiffUtil.Callback() {

        /**
         * Rows with the same date count as one item, so a date whose other fields change is
         * updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].date == newList[newItemPosition].date
        }

        /**
         * Uses AvailableDate's equals. A false result makes the adapter rebind that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
