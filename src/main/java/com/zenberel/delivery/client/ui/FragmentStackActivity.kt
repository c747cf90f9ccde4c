/*
 * Base activity that shows its screens as fragments in a single container, given by containerId,
 * and switches them through the support fragment manager. replaceFragmentStack swaps what the
 * container holds. pushFragment keeps the current screen under a new one on the back stack. Back
 * presses go first to the visible fragment when it implements BackPressHandler. Subclasses must
 * supply containerId, and that view must exist in the layout before any of these methods commit.
 */
package com.zenberel.delivery.client.ui

import androidx.fragment.app.Fragment
import ru.mibetec.base.ui.base.BackPressHandler

abstract class FragmentStackActivity : BaseActivity() {

    protected abstract val containerId: Int

    fun <T : Fragment> replaceFragmentStack(
        newRoot: T,
        tag: String? = null,
        animation: FragmentAnimation = FragmentAnimation.SLIDE
    ) {
        supportFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    animation.enter,
                    animation.exit,
                    animation.popEnter,
                    animation.popExit
                )
                replace(containerId, newRoot)
                // commitNow can't be used together with addToBackStack
                tag?.let {
                    // With a tag the replacement becomes a back stack entry and commits
                    // asynchronously; without one it commits at once and back cannot undo it.
                    addToBackStack(it)
                    commit()
                } ?: run {
                    commitNow()
                }
            }
    }

    fun clearBackStack() {
        val backStackLength = supportFragmentManager.backStackEntryCount
        // popBackStack only queues a pop, so the count is read once beforehand and each queued pop
        // removes one of those entries.
        for (i in 0 until backStackLength) {
            supportFragmentManager.popBackStack()
        }
    }

    fun <T : Fragment> pushFragment(
        fragment: T,
        tag: String? = null,
        animation: FragmentAnimation = FragmentAnimation.SLIDE
    ) {
        supportFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    animation.enter,
                    animation.exit,
                    animation.popEnter,
                    animation.popExit
                )
                // The current fragment is hidden, not removed, so it keeps its state and is shown
                // again when this entry is popped.
                supportFragmentManager.findFragmentById(containerId)?.let {
                    hide(it)
                }
                add(
                    containerId,
                    fragment,
                    tag
                )
                // A null tag still adds an entry, only without a name.
                addToBackStack(tag)
                commit()
            }
    }

    override fun onBackPressed() {
        val contentFragment = (supportFragmentManager.findFragmentById(containerId)
            ?.run {
                this as? BackPressHandler
            })
        // Only an explicit true from the fragment consumes the press; false, a null fragment or a
        // fragment without the handler falls through to the default back behavior.
        if (contentFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    fun popBackStackImmediate() {
        supportFragmentManager.popBackStackImmediate()
    }
}
