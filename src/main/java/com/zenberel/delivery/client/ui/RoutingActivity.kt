package com.zenberel.delivery.client.ui

import androidx.fragment.app.Fragment

/**
 * A fragment stack activity whose screens open one another by fragment: the first fills the
 * container, later ones go on the back stack under their class name.
 */
abstract class RoutingActivity : FragmentStackActivity() {

    fun showRootFragment(fragment: Fragment) {
        replaceFragmentStack(fragment, animation = FragmentAnimation.NONE)
    }

    fun addFragment(fragment: Fragment) {
        replaceFragmentStack(fragment, animation = FragmentAnimation.NONE)
    }

    fun replaceFragment(fragment: Fragment) {
        replaceFragmentStack(fragment, fragment.javaClass.name)
    }

    fun showFragment(fragment: Fragment) {
        pushFragment(fragment, fragment.javaClass.name)
    }

    fun openFragment(fragment: Fragment) {
        pushFragment(fragment, fragment.javaClass.name)
    }
}
