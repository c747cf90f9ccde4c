package com.zenberel.delivery.client.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** What a user's finger does: taps the shown text (or the clickable view that holds it). */
object Taps {
    fun tap(root: View, text: String) {
        layOutLists(root)
        var view: View? = find(root) { it is TextView && it.isShown && it.text?.toString()?.contains(text) == true }
            ?: throw AssertionError("no \"$text\" in ${Start.texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        Start.settle()
    }

    /**
     * Lays each shown list out at the window's width, tall enough for all its rows: the main screen's fragment container
     * measures 0 high under Robolectric here, so a list there would hold no rows.
     */
    private const val rows = 20000

    fun layOutLists(root: View) {
        val size = root.rootView
        if (root is RecyclerView && root.isShown) {
            root.measure(View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, size.width, rows)
        }
        if (root is ViewGroup) (0 until root.childCount).forEach { layOutLists(root.getChildAt(it)) }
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
