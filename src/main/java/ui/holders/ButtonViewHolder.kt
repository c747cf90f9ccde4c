/*
 * Binds a clickable list row showing a title and description taken from a ButtonItem.
 */
package ui.holders

import app.ui.list.BaseViewHolder
import app.ui.binding.OverrideConfigViewHolderBinding
import items.ButtonItem

class ButtonViewHolder(private val binding: OverrideConfigViewHolderBinding) : BaseViewHolder<ButtonItem>(binding.root) {
    override fun bind(data: ButtonItem) {
        // Title and description are lambdas, evaluated afresh on every bind.
        binding.title.setText(data.title.invoke())
        binding.description.setText(data.description.invoke())
        // Replaced on each bind, so a recycled row invokes only the latest item's onClick.
        binding.root.setOnClickListener {
            data.onClick.invoke()
        }
    }
}
