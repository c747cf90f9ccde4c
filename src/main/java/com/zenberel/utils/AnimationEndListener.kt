/*
 * Turns Animator callbacks into one completion callback, fired on end or cancel and re-armed when
 * the animation starts again.
 */
package com.zenberel.utils

import android.animation.Animator

class AnimationEndListener(private val onAnimationComplete: () -> Unit) : Animator.AnimatorListener {
    private var completed = false

    override fun onAnimationStart(animation: Animator) {
        completed = false
    }

    override fun onAnimationEnd(animation: Animator) {
        completeOnce()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        completeOnce()
    }

    private fun completeOnce() {
        // A cancelled Animator also calls onAnimationEnd, so this guard keeps the callback from
        // running twice.
        if (completed) return
        completed = true
        onAnimationComplete()
    }
}
