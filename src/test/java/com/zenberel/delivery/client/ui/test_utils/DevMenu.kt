package com.zenberel.delivery.client.ui.test_utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R

/** The user's taps: on a text that a window shows, and the way from the main screen to the dev menu. */
object DevMenu {

    /** Profile tab, then its "Dev menu" row (the test build's). */
    fun open(main: MainActivity): TestUtilsActivity {
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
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

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
