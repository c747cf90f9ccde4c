package com.zenberel.delivery.client.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** What a user's finger does: taps the shown text (or the clickable view that holds it). */
object Taps {
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.isShown && it.text?.toString()?.contains(text) == true }
            ?: throw AssertionError("no \"$text\" shown")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        Start.settle()
    }

    fun find(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), test) }
        else -> null
    }

    /** Every fragment the activity holds, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
        Start.waitFor { fragments(activity).filterIsInstance<T>().firstOrNull { it.view != null } }
}
