/*
 * Adds a fixed pixel gap on one chosen side of each RecyclerView item. Adapter positions can be
 * skipped and get no gap. RecyclerView calls getItemOffsets for each child during layout, so the
 * gap is decided per adapter position.
 */
package ru.mibetec.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorator(
    private val side: Side,
    private val spacePixels: Int
) : RecyclerView.ItemDecoration() {

    /**
     * If this is specified then all other positions will not have offset.
     */
    private var includedPositions: Set<Int>? = null
    private var excludedPositions: Set<Int> = emptySet()

    /**
     * Specify which items to exclude from adding offset.
     */
    fun setExcludedPositions(positions: Set<Int>) {
        // The new set is applied the next time RecyclerView measures its item decorations, not
        // straight away.
        excludedPositions = positions
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // While includedPositions is null, the safe call yields null rather than false. Every
        // position then falls through to the exclusion check. When a set is present, positions
        // outside it get a zero offset.
        if (includedPositions?.contains(position) == false) {
            outRect.set(0, 0, 0, 0)
            return
        }

        if (position !in excludedPositions) {
            // Only one edge gets the gap. For example, with BOTTOM and 16 pixels, the rectangle
            // becomes (0, 0, 0, 16) and every other edge stays at zero.
            when (side) {
                Side.TOP -> outRect.set(0, spacePixels, 0, 0)
                Side.BOTTOM -> outRect.set(0, 0, 0, spacePixels)
                Side.LEFT -> outRect.set(spacePixels, 0, 0, 0)
                Side.RIGHT -> outRect.set(0, 0, spacePixels, 0)
            }
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    enum class Side {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
