/*
 * Shows a bottom panel with one row per item. Each row shows a title, an optional icon and an
 * optional highlight colour, and tapping a row passes its list index to the callback and then
 * dismisses the panel.
 */
package ru.mibetec.base.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.util.UiColors
import ru.mibetec.base.databinding.ItemListItemBinding
import ru.mibetec.base.ui.bottom_panel.BottomPanelDialog

class ItemListDialog(
    context: Context,
    private val items: List<Item>,
    private val onItemCodeSelected: (index: Int) -> Unit
) : BottomPanelDialog(context) {
    /**
     * A null iconRes hides the row's image, and highlighted recolours the title with the
     * highlighted-item colour.
     */
    data class Item(
        val title: String,
        val iconRes: Int?,
        val highlighted: Boolean
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The list gets 8 dp of padding above and 24 dp below.
            setPadding(0, 8.dpToPx(),0, 24.dpToPx())
        }

        for ((index, item) in items.withIndex()) {
            // Inflating with attachToParent set to true appends each row to content in list order,
            // so the row's position matches its index.
            val itemView = ItemListItemBinding.inflate(LayoutInflater.from(context), content, true)
            itemView.title.text = item.title

            if (item.highlighted) {
                itemView.title.setTextColor(ContextCompat.getColor(context, UiColors.highlightedItemText))
            }

            if (item.iconRes != null) {
                itemView.image.setVisible()
                itemView.image.setImageResource(item.iconRes)
            } else {
                itemView.image.setGone()
            }

            // Each listener captures its own loop index, so tapping the third row reports 2.
            itemView.root.setOnClickListener { onItemClicked(index, it) }
        }

        return content
    }

    private fun onItemClicked(index: Int, anchorView: View) {
        // The callback runs before the dismiss starts.
        onItemCodeSelected(index)
        this.dismissWithAnimation(true)
    }
}
