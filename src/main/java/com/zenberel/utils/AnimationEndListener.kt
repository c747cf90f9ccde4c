package com.zenberel.utils

import android.animation.Animator

class AnimationEndListener(private val onAnimationComplete: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onAnimationComplete()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Cancel fires the same callback as end, so callers must check the view's state themselves.
     */
    override fun onAnimationCancel(animation: Animator) {
        onAnimationComplete()
    }
}
