package ru.mibetec.base.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper that stops the [RecyclerView] from scrolling when a drag starts across its only scroll direction.
 *
 * It has to be added both as a scroll listener and as a [RecyclerView.OnItemTouchListener].
 */
internal class NestedScrollLockListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var activePointerId = MotionEvent.INVALID_POINTER_ID // Pointer whose movement is tracked.
    /**
     * Coordinates are rounded to the nearest pixel by adding 0.5 and truncating: 10.6 gives 11.
     */
    private var downX = 0
    private var downY = 0
    /**
     * The deltas are measured from the down position and stop updating once dragging starts. This
     * keeps the movement that started the drag for onScrollStateChanged.
     */
    private var deltaX = 0
    private var deltaY = 0

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE // Track the scroll state in order to detect when scrolling starts.

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                downX = (e.x + 0.5f).toInt()
                downY = (e.y + 0.5f).toInt()
            }

            // A new finger becomes the tracked pointer, and its position becomes the new origin.
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Update the touch tracking to the new action pointer.
                val actionIndex = e.actionIndex
                activePointerId = e.getPointerId(actionIndex)
                downX = (e.getX(actionIndex) + 0.5f).toInt()
                downY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                if (index < 0) {
                    // Invalid pointer id, so do nothing.
                    return false
                }
                if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    deltaX = x - downX
                    deltaY = y - downY
                }
            }
        }
        // The listener never intercepts, so RecyclerView still receives and handles every event.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val prevState = scrollState
        scrollState = newState
        // Only idle to dragging counts; a drag that catches a settling fling is never stopped.
        if (prevState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Scroll is detected, stop it if required.
            val layoutManager = recyclerView.layoutManager ?: return
            val canHorizontallyScroll = layoutManager.canScrollHorizontally()
            val canVerticallyScroll = layoutManager.canScrollVertically()
            if (canHorizontallyScroll == canVerticallyScroll) {
                // Only layouts scrolling in a single direction are handled.
                return
            }
            // The scroll stops when movement across the scroll axis is larger. For a horizontal
            // list, deltaX 3 and deltaY 10 stops it; equal deltas do not.
            val viewPagerPriority =
                canHorizontallyScroll && Math.abs(deltaY) > Math.abs(deltaX) || canVerticallyScroll && Math.abs(deltaX) > Math.abs(
                    deltaY
                )
            if (viewPagerPriority) {
                recyclerView.stopScroll()
            }
        }
    }
}
