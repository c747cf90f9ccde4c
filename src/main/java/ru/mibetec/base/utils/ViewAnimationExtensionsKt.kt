@file:JvmName("ViewAnimationExtensionsKt")

package ru.mibetec.base.utils

import android.animation.Animator
import android.view.View

/**
 * Plays simple fade in animation. Changes the [View.getVisibility] from [View.GONE] to [View.VISIBLE]. Unless
 * [force] is passed as `true`, does nothing if view is already visible.
 */
fun View.fadeIn(force: Boolean = false) {
    // We don't want to animate if the view is already visible
    if (!force && visibility == View.VISIBLE) return

    // Alpha is zeroed before the view turns visible at animation start, so it never shows at full
    // opacity first.
    alpha = 0.0f
    animate().apply {
        duration = 300 // ms
        alpha(1.0f)
        setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            // Visibility changes only when the animation actually starts, not when fadeIn is
            // called.
            override fun onAnimationStart(animation: Animator) { visibility = View.VISIBLE }
            override fun onAnimationEnd(animation: Animator) {}
        })
    }.start()
}

/**
 * Plays simple fade out animation. Changes the [View.getVisibility] from [View.VISIBLE] to [View.GONE]. Unless
 * [force] is passed as `true`, does nothing if view is already gone.
 */
fun View.fadeOut(force: Boolean = false) {
    // We don't want to animate if the view is already gone
    if (!force && visibility == View.GONE) return

    alpha = 1.0f
    animate().apply {
        duration = 300 // ms
        alpha(0.0f)
        setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                // A fade-out cancelled by another animation hides the view only if it already
                // reached zero alpha; otherwise it stays visible.
                if (this@fadeOut.alpha == 0.0f) visibility = View.GONE
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (this@fadeOut.alpha == 0.0f) visibility = View.GONE
            }
        })
    }.start()
}
