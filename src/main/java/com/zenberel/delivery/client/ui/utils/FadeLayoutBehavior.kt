/*
 * A CoordinatorLayout behavior that ties a child's alpha to how far an AppBarLayout is expanded,
 * blending linearly from startAlpha to endAlpha inside an offset window read from XML.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.resources2.AttributeIds

/**
 * Simple Behavior to adjust view alpha according to the
 * vertical offset of the dependant view
 *
 */
class FadeLayoutBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    private var startAlpha: Float = 0f
    private var endAlpha: Float = 1f
    private var startOffset: Float = 0f
    private var endOffset: Float = 1f

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                AttributeIds.FadeLayoutBehavior
            ).apply {
                // Styleable indices: 0 startOffset, 1 startAlpha, 2 endOffset, 3 endAlpha; any
                // attribute left out keeps its field default.
                startAlpha = getFloat(1, startAlpha)
                endAlpha = getFloat(3, endAlpha)
                startOffset = getFloat(0, startOffset)
                endOffset = getFloat(2, endOffset)
                recycle()
            }
        }
    }

    /**
     * True only for an AppBarLayout, so only app bars drive onDependentViewChanged.
     */
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            // scrollOffset runs from 0 when fully collapsed to 1 when fully expanded. For example,
            // height 200 and scroll range 150 give start 50 and end 200, so a bottom at 125 gives
            // 0.5.
            val start = dependency.height - dependency.totalScrollRange.toFloat()
            val end = dependency.height.toFloat()
            val scrollOffset = (dependency.bottom - start) / (end - start)
            // With the window 0..1 and alphas 0..1, 0.5 gives alpha 0.5. Offsets outside the
            // window are clamped, so alpha stays at startAlpha or endAlpha.
            val alphaProgress = ((scrollOffset - startOffset) / (endOffset - startOffset)).coerceIn(
                0f,
                1f
            )
            child.alpha = startAlpha + alphaProgress * (endAlpha - startAlpha)
            // Returns false because only alpha changes; the child's size and position stay the
            // same.
            return false
        }
        return false
    }
}
