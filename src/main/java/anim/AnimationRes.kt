/*
 * These are the resource ids of the slide and fade enter, exit, pop-enter and pop-exit animations,
 * read once when the object is first used.
 */
package anim

import ph.speedy.express.delivery.client.R

/**
 * Fragment transition animations of the screens.
 */
object AnimationRes {
    val slideEnter = R.anim.slide_in_right
    val slideExit = R.anim.slide_out_left
    val slidePopEnter = R.anim.slide_in_left
    val slidePopExit = R.anim.slide_out_right
    val fadeEnter = R.anim.fade_in
    val fadeExit = R.anim.fade_out
}
