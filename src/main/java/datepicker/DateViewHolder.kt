/*
 * Shows an available date's label in a list row and reports clicks on the row to a callback.
 */
package datepicker

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateViewHolderBinding

class DateViewHolder(
    private val binding: DateViewHolderBinding,
    private val onDateClicked: (AvailableDate) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(date: AvailableDate) {
        binding.dateView.text = date.label
        // This replaces any listener set by an earlier bind, so a recycled holder reports the date
        // it currently shows.
        binding.root.setOnClickListener { onDateClicked(date) }
    }
}
