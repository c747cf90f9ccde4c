/*
 * Draws a divider one density-scaled pixel thick under list rows, leaving it out wherever a header
 * row is involved. getItemOffsets reserves that height below every child. onDraw paints into the
 * reserved space after asking the adapter for the view type of each visible row and of the row
 * after it. The header types come from AddressSelectionAdapter's constants, so this decoration
 * fits only that adapter's numbering.
 */
package addressselection

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.mibetec.base.utils.DisplayDensity

internal class ListDividerDecoration(lineColor: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    /**
     * The stroke is one pixel times density, e.g. 3.0 gives 3f. dividerOffset truncates to Int, so
     * a density of 1.5 gives a 1.5f stroke but a 1 px offset.
     */
    private val dividerWidth: Float = 1 * DisplayDensity.getDensity()
    private val dividerOffset: Int

    init {
        dividerOffset = dividerWidth.toInt()
        paint.strokeWidth = dividerWidth
        paint.color = lineColor
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Space is reserved below every row, headers included, even where onDraw draws no line.
        outRect.set(0, 0, 0, dividerOffset)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The line starts 16 density pixels in from the row's left edge and runs to its right
        // edge.
        val paddingLeft = 16 * DisplayDensity.getDensity()
        // A stroke is centred on its y coordinate, so shifting it down by half its width places it
        // between the row bottom and the bottom plus the stroke width.
        val strokeOffset = (paint.strokeWidth / 2).toInt()
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemPosition = params.viewLayoutPosition

            val viewType =
                parent.adapter?.getItemViewType(itemPosition)
            // The last item has no next row, so nextViewType stays null and only the item's own
            // type decides.
            val nextViewType = if (itemPosition < state.itemCount - 1) {
                parent.adapter?.getItemViewType(itemPosition + 1)
            } else null
            // no divider is drawn below a header row or above one
            val isCurrentRecentHeader =
                viewType != null && viewType == AddressSelectionAdapter.VIEW_TYPE_RECENT_HEADER
            val isNextRecentHeader =
                nextViewType != null && nextViewType == AddressSelectionAdapter.VIEW_TYPE_RECENT_HEADER
            val isCurrentSuggestionHeader =
                viewType != null && viewType == AddressSelectionAdapter.VIEW_TYPE_SUGGESTION_HEADER
            val isNextSuggestionHeader =
                nextViewType != null && nextViewType == AddressSelectionAdapter.VIEW_TYPE_SUGGESTION_HEADER
            // For the types recent header, recent, recent, suggestion header: no line under the
            // header, a line under the first recent row, and none under the second because a
            // header follows.
            val shouldDrawLine = !(isNextRecentHeader || isNextSuggestionHeader || isCurrentRecentHeader || isCurrentSuggestionHeader)
            if (shouldDrawLine) {
                val startX: Float = view.left + paddingLeft
                val startY = (view.bottom + strokeOffset).toFloat()
                val endX = view.right.toFloat()
                val endY = (view.bottom + strokeOffset).toFloat()
                c.drawLine(startX, startY, endX, endY, paint)
            }
        }
    }
}
