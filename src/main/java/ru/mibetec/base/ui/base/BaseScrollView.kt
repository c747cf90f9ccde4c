/*
 * Nested scroll view that, when its size changes, keeps a focused descendant that was on screen
 * still visible with a 16 dp margin. It can also smoothly scroll a descendant's top to its own
 * top. Descendant positions are found by summing left and top offsets up the parent chain to this
 * view.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import ru.mibetec.base.utils.dpToPx

class BaseScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val scrollMargin = context.dpToPx(16)

    private fun isDescendantVisible(descendant: View, extraPadding: Int, height: Int): Boolean {
        val rect = Rect()
        descendant.getDrawingRect(rect)

        // Convert the rectangle to be in this view's coordinates
        offsetDescendantRectToMyCoords(descendant, rect)

        val top: Int = scrollY
        val bottom: Int = top + height
        // Tests overlap with the visible window from scrollY to scrollY + height, widened by
        // extraPadding; with scrollY 100 and height 500, any rect reaching into 100..600 counts.
        return rect.bottom + extraPadding >= top && rect.top - extraPadding <= bottom
    }

    private fun computeOffsetToChild(child: View): Int {
        val offset = Point()
        accumulateOffset(child.parent, child, offset)
        return offset.y
    }

    /**
     * The walk stops only at this view and casts every parent to ViewGroup, so child must be one
     * of its descendants.
     */
    private fun accumulateOffset(parent: ViewParent, child: View, offset: Point) {
        val parentViewGroup = parent as ViewGroup
        offset.x += child.left
        offset.y += child.top
        if (parentViewGroup !== this) {
            accumulateOffset(parentViewGroup.parent, parentViewGroup, offset)
        }
    }

    /**
     * Smoothly scrolls so that the top of the child is at the top of the view
     *
     * @param child The view to scroll to
     */
    fun scrollToChild(child: View) {
        val currentScrollY = scrollY
        // The child's content offset minus the current scroll; a child at 800 with scrollY 300
        // scrolls by 500.
        val desiredScrollY = computeOffsetToChild(child)
        val delta = desiredScrollY - currentScrollY
        smoothScrollBy(0, delta)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        findFocus()?.let { focusedView ->
            if (this !== focusedView && isDescendantVisible(focusedView, 0, oldh)) {
                val rect = Rect()
                focusedView.getDrawingRect(rect)

                // Convert the rectangle to be in this view's coordinates
                offsetDescendantRectToMyCoords(focusedView, rect)

                val top: Int = scrollY
                val bottom: Int = top + height

                // Scrolls down when the bottom plus the margin passes the lower edge, else up when
                // the top minus the margin passes the upper edge, adding the margin to the
                // platform's delta.
                val delta = if (rect.bottom + scrollMargin > bottom) {
                    computeScrollDeltaToGetChildRectOnScreen(rect) + scrollMargin
                } else if (rect.top - scrollMargin < top) {
                    computeScrollDeltaToGetChildRectOnScreen(rect) - scrollMargin
                } else {
                    0
                }
                scrollBy(0, delta)
            }
        }
    }

    companion object
}
