package com.zenberel.utils

import android.graphics.Rect
import android.view.View

fun View.fadeIn() {
    // Only a hidden view restarts its fade at alpha 0; a shown or fading view fades up from its current alpha.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
        alpha = 0f
    }
    animate().apply {
        duration = 300
        alpha(1f)
        // Clears the listener left by fadeOut so it cannot hide the view after fade-in starts.
        setListener(null)
        start()
    }
}

fun View.fadeOut() {
    if (visibility == View.GONE) return
    alpha = 1f
    animate().apply {
        duration = 300
        alpha(0f)
        setListener(AnimationEndListener {
            // The listener also fires on cancel, so the view is hidden only if it actually faded
            // to 0.
            if (alpha == 0f) {
                visibility = View.GONE
            }
        })
        start()
    }
}

val View.isFullyVisible: Boolean
    get() {
        val scrollBounds = Rect()
        // True only if nothing is clipped: the visible rect must match the full width and height.
        return getGlobalVisibleRect(scrollBounds) &&
            height == scrollBounds.height() &&
            width == scrollBounds.width()
    }
