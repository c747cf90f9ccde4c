/*
 * Drives top and bottom shadow callbacks of a NestedScrollView from whether it can still scroll up
 * or down. It then passes each scroll event to an optional listener. The listener that stays
 * installed calls onScrollChanged, which checks both directions again on every scroll event and
 * calls a show or hide callback for each one. So each callback may run many times in a row with
 * the same result and must tolerate repeats. No callback runs at setup; the first one runs only on
 * the first scroll event.
 */
package ru.mibetec.base.utils

import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener

/**
 * The scroll listener will show or hide the top and bottom shadows based on the scrolling position
 */
fun NestedScrollView.setScrollShadowListeners(
    showTopShadow: () -> Unit,
    hideTopShadow: () -> Unit,
    showBottomShadow: () -> Unit,
    hideBottomShadow: () -> Unit,
    listener: OnScrollChangeListener? = null
) {
    // A NestedScrollView holds a single scroll listener, so each set call drops the previous one.
    // A caller that also needs scroll events must pass them through the listener parameter.
    setOnScrollChangeListener(
        object : OnScrollChangeListener {
            // The starting state is captured when the listener object is created, during setup.
            private var canScrollUp = this@setScrollShadowListeners.canScrollVertically(-1)
            private var canScrollDown = this@setScrollShadowListeners.canScrollVertically(1)

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val canScrollDownNow = v.canScrollVertically(1)
                // This object calls a callback only when a direction's scrollability changes, for
                // example when the view reaches the bottom.
                if (canScrollDownNow != canScrollDown) {
                    canScrollDown = canScrollDownNow
                    if (canScrollDownNow) {
                        showBottomShadow()
                    } else {
                        hideBottomShadow()
                    }
                }
                val canScrollUpNow = v.canScrollVertically(-1)
                if (canScrollUpNow != canScrollUp) {
                    canScrollUp = canScrollUpNow
                    if (canScrollUpNow) {
                        showTopShadow()
                    } else {
                        hideTopShadow()
                    }
                }

                listener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    )
    // Replaces the listener set above
    setOnScrollChangeListener(
        OnScrollChangeListener { v: NestedScrollView,
                                 scrollX: Int,
                                 scrollY: Int,
                                 oldScrollX: Int,
                                 oldScrollY: Int ->
            onScrollChanged(
                showBottomShadow,
                hideBottomShadow,
                showTopShadow,
                hideTopShadow,
                listener,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    )
}

/**
 * The bottom pair of callbacks comes before the top pair here, the reverse of the extension's
 * parameter order, so keep the call site in step.
 */
private fun onScrollChanged(
    showBottomShadow: () -> Unit,
    hideBottomShadow: () -> Unit,
    showTopShadow: () -> Unit,
    hideTopShadow: () -> Unit,
    listener: OnScrollChangeListener?,
    v: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {

    // Direction 1 means content remains below and -1 means content remains above. At the top of
    // tall content, the bottom shadow shows and the top one hides.
    if (v.canScrollVertically(1)) {
        showBottomShadow()
    } else {
        hideBottomShadow()
    }
    if (v.canScrollVertically(-1)) {
        showTopShadow()
    } else {
        hideTopShadow()
    }

    // The caller's listener runs after both shadows are updated.
    listener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
}
