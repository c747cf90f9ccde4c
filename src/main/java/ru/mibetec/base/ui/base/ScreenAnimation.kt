/*
 * Groups the enter, exit, popEnter and popExit animation resource ids for each screen transition
 * style.
 */
package ru.mibetec.base.ui.base

import anim.AnimationRes

enum class ScreenAnimation(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int
) {
    SLIDE(
        enter = AnimationRes.slideEnter,
        exit = AnimationRes.slideExit,
        popEnter = AnimationRes.slidePopEnter,
        popExit = AnimationRes.slidePopExit
    ),
    /**
     * Reuses the fade enter and exit resources for the pop direction.
     */
    FADE(
        enter = AnimationRes.fadeEnter,
        exit = AnimationRes.fadeExit,
        popEnter = AnimationRes.fadeEnter,
        popExit = AnimationRes.fadeExit
    ),
    /**
     * All four ids are zero, meaning no animation resource.
     */
    NONE(
        enter = 0,
        exit = 0,
        popEnter = 0,
        popExit = 0
    )
}
