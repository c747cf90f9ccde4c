/*
 * Shows one time slot's label and reports a tapped row's position to the callback.
 */
package picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PickerItemBinding

class TimePickerViewHolder(
    private val binding: PickerItemBinding,
    private val callback: TimePickerCallback,
) : RecyclerView.ViewHolder(binding.root) {

    interface TimePickerCallback {
        fun scrollToPosition(position: Int)
    }

    /**
     * A tapped row scrolls to the middle of its column.
     */
    fun bind(slot: TimeSlot) {
        binding.text.text = slot.label
        binding.root.setOnClickListener {
            // The position is read at tap time, not at bind time; NO_POSITION means the row is no
            // longer bound to an adapter item, so the tap is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                callback.scrollToPosition(bindingAdapterPosition)
            }
        }
    }
}
