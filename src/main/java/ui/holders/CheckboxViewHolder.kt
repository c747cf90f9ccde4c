/*
 * Binds a titled switch row to a CheckboxItem and forwards user toggles to its callback.
 */
package ui.holders

import app.ui.list.BaseViewHolder
import app.ui.binding.BooleanValueBinding
import items.CheckboxItem

class CheckboxViewHolder(private val binding: BooleanValueBinding) : BaseViewHolder<CheckboxItem>(binding.root) {
    override fun bind(data: CheckboxItem) {
        binding.titleView.text = data.title.invoke()
        // Checked state comes from a lambda evaluated at bind time, not tracked in the holder.
        binding.switchView.isChecked = data.isChecked.invoke()
        // Replaces the previous listener; only the new boolean reaches onCheckedChange, and the
        // button argument is ignored.
        binding.switchView.setOnCheckedChangeListener { button, isChecked ->
            data.onCheckedChange.invoke(isChecked)
        }
    }
}
