/*
 * Extends NestedScrollView so several listeners can observe scroll and size changes, and measures
 * how far a nested child sits from the top of the scroll content. Each onScrollChanged or
 * onSizeChanged call lets the base class update first, then forwards the same values to every
 * registered listener of that kind. getChildOffset walks up the parent chain from a child until it
 * reaches this view.
 */
package ru.mibetec.base.ui.views

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView

class SupportScrollView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.core.widget.NestedScrollView(context, attrs, defStyleAttr) {

    // Held in hash sets, so adding the same listener twice registers it once, and the order in
    // which listeners are notified is not defined.
    private val scrollListeners = HashSet<NestedScrollView.OnScrollChangeListener>()
    private val sizeChangeListeners = HashSet<SizeChangeListener>()

    fun addScrollListener(scrollListener: NestedScrollView.OnScrollChangeListener) {
        scrollListeners.add(scrollListener)
    }

    fun addSizeChangeListener(sizeChangeListener: SizeChangeListener) {
        sizeChangeListeners.add(sizeChangeListener)
    }

    // Sums the offsets of the view and its ancestors until this scroll view is reached
    private fun accumulateOffset(parent: ViewParent?, view: View, point: Point) {
        // The child must lie inside this scroll view: if the walk reaches a parent that is not a
        // ViewGroup, this cast throws.
        val parentView = parent as ViewGroup

        point.x += view.left
        point.y += view.top

        if (parentView === this) {
            return
        }
        accumulateOffset(parentView.parent, parentView, point)
    }

    // Returns only the vertical offset, in content coordinates that ignore the current scroll
    // position; e.g. a child at top 30 inside a layout at top 120 whose parent is this view gives
    // 150.
    fun getChildOffset(child: View): Int {
        val offset = Point()
        accumulateOffset(child.parent, child, offset)

        return offset.y
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        for (listener in scrollListeners) {
            listener.onScrollChange(this, x, y, oldX, oldY)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        for (listener in sizeChangeListeners) {
            listener.onSizeChanged(this, w, h, oldw, oldh)
        }
    }

    fun interface SizeChangeListener {
        fun onSizeChanged(v: NestedScrollView?, w: Int, h: Int, oldw: Int, oldh: Int)
    }
}
