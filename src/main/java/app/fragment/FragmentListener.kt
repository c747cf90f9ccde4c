/*
 * Declares callbacks for when a fragment is attached, when its view is created, and when it is
 * detached.
 */
package app.fragment

import androidx.fragment.app.Fragment

interface FragmentListener {
    fun onFragmentAttached(fragment: Fragment)
    fun onFragmentViewCreated(fragment: Fragment)
    fun onFragmentDetached(fragment: Fragment)
}
