/*
 * Shows a bottom panel with a title and a single-choice list built from items, then reports the
 * tapped position. createContentView builds a vertical layout that holds the title and one
 * inflated row per item, and each row's click handler calls onItemClicked. That handler rewrites
 * the isSelected flags on the shared Item objects and has every row redraw its check icon from its
 * item. It then calls onItemPositionSelected and dismisses the panel.
 */
package ru.mibetec.base.utils

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import res.ColorIds
import res.DimenIds
import res.FontIds
import res.LayoutIds
import ru.mibetec.base.ui.bottom_panel.BottomPanelDialog

class BottomPanelSelectionDialog(
    context: Context,
    private val title: CharSequence,
    private val items: List<Item>,
    private val onItemPositionSelected: (itemPosition: Int) -> Unit
) : BottomPanelDialog(context) {

    /**
     * isSelected is mutable because onItemClicked changes it in place, so after a tap the caller's
     * Item objects show the new selection.
     */
    data class Item(
        val title: String,
        val subtitle: String?,
        val tag: String,
        var isSelected: Boolean
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        /**
         * This local layout shadows the container parameter; the returned view is built without
         * being attached to the passed parent.
         */
        val container = LinearLayout(context)
            .apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 0, 0, 40.intToPx())
            }

        // Create title view
        val titleView = TextView(context)
            .apply {
                setTextColor(ContextCompat.getColor(context, ColorIds.titleText))
                typeface = ResourcesCompat.getFont(context, FontIds.titleFont)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelSize(DimenIds.titleTextSize)
                        .toFloat()
                )
                val horizontalPadding = context.resources.getDimensionPixelSize(DimenIds.horizontalPadding)
                val verticalPadding = context.resources.getDimensionPixelSize(DimenIds.verticalPadding)
                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                text = title
                isClickable = true
            }
        container.addView(titleView)

        // Create item views
        val itemViews = ArrayList<BottomPanelSelectionDialogItemView>()

        /**
         * Captures itemViews itself, so when a click happens it refreshes every row the loop
         * created, not only the rows built before the clicked one.
         */
        val refreshItemViews = {
            itemViews.forEach { it.updateCheckIcon() }
        }

        items.forEachIndexed { index, item ->
            val itemInflater = LayoutInflater.from(context)
            val itemView =
                itemInflater.inflate(LayoutIds.selectionDialogItem, container, false) as BottomPanelSelectionDialogItemView
            itemView.item = item
            itemView.setOnClickListener { v: View ->
                onItemClicked(this, item, refreshItemViews, index, v)
            }
            itemViews.add(itemView)
            container.addView(itemView)
        }

        return container
    }

    private fun onItemClicked(
        dialog: BottomPanelSelectionDialog,
        item: Item,
        refreshItemViews: () -> Unit,
        index: Int,
        v: View?
    ) {
        // E.g. with items A (selected), B and C, tapping C clears A, marks C, redraws the rows and
        // reports position 2 before dismissing.
        dialog.items.forEach { it.isSelected = false }
        item.isSelected = true
        refreshItemViews()
        dialog.onItemPositionSelected.invoke(index)
        dismissWithAnimation(true)
    }
}
