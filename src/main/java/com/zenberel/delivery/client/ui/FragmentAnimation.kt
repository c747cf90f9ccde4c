/*
 * Groups the four animation resource ids a fragment transaction takes, so FragmentStackActivity
 * can pass one named style straight to setCustomAnimations.
 */
package com.zenberel.delivery.client.ui

import ph.speedy.express.delivery.client.R

/**
 * Fragment animation types for fragment navigation
 */
enum class FragmentAnimation(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int
) {
    SLIDE(
        enter = R.anim.slide_in_right,
        exit = R.anim.slide_out_left,
        popEnter = R.anim.slide_in_left,
        popExit = R.anim.slide_out_right
    ),
    FADE(
        enter = R.anim.fade_in,
        exit = R.anim.fade_out,
        popEnter = R.anim.fade_in,
        popExit = R.anim.fade_out
    ),
    /**
     * Zero ids tell the fragment manager to play no animation for that step.
     */
    NONE(
        enter = 0,
        exit = 0,
        popEnter = 0,
        popExit = 0
    )
}
