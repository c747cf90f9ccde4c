package com.zenberel.delivery.client.ui.test_utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.ProfileTab
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R

/** The user's taps: on a text that a window shows, and the way from the main screen to the dev menu. */
object DevMenu {

    /** Profile tab, then its "Dev menu" row (the test build's). */
    fun open(main: MainActivity): TestUtilsActivity {
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
        ProfileTab.showList(main)
        tap(main, "Dev menu")
        return Start.open(Start.waitFor { shadowOf(main).nextStartedActivity })
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view that shows the text, through its nearest clickable parent. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" among ${Start.texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        Start.settle()
    }

    /** The screen of the type that the activity started (among the others it started), set up and shown. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T = Start.open(runCatching { Start.waitFor {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    } }.getOrElse { throw AssertionError("no ${type.simpleName}: ${Start.texts(from)}; answered ${Start.backend.answered}") })

    /** Taps the first row of the first list the activity shows. */
    fun tapFirstRow(activity: Activity) {
        val row = runCatching { Start.waitFor { first(activity.window.decorView, RecyclerView::class.java)?.findViewHolderForAdapterPosition(0) } }
            .getOrElse { throw AssertionError("no list row among ${Start.texts(activity)}; answered ${Start.backend.answered}") }
        row.itemView.performClick()
        Start.settle()
    }

    /** The first view of the type in the tree. */
    fun <T : View> first(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { first(group.getChildAt(it), type) } }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
