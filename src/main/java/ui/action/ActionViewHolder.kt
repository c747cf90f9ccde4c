/*
 * Binds an ActionItem to a list row. The item's title goes into the title view, and a tap anywhere
 * on the row runs the item's onClick.
 */
package ui.action

import android.view.View
import app.ui.binding.SimpleTestViewHolderBinding
import item.ActionItem
import app.ui.list.BaseViewHolder

class ActionViewHolder(private val binding: SimpleTestViewHolderBinding) : BaseViewHolder<ActionItem>(binding.root) {

    override fun bind(data: ActionItem) {
        binding.title.setText(data.title())

        binding.root.setOnClickListener { view ->
            onActionClicked(data, view)
        }
    }

    private fun onActionClicked(data: ActionItem, view: View) {
        data.onClick.invoke()
    }
}
