package com.zenberel.delivery.client.login_ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenberel.delivery.client.login_ui.person.LoginPersonFragment
import com.zenberel.delivery.client.ui.Start
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R

/** What a user does on the screens: finds them, types, taps, and reads the SMS the server sent. */
object User {
    /** The shown fragment of the type, anywhere in the activity's fragment tree, once it is there. */
    fun <T : Fragment> screen(activity: FragmentActivity, type: Class<T>): T = try {
        Start.waitFor { fragments(activity.supportFragmentManager).filterIsInstance(type).firstOrNull { it.view?.isShown == true } }
    } catch (e: AssertionError) {
        throw AssertionError("no ${type.simpleName} shown; there are ${fragments(activity.supportFragmentManager).map { "${it.javaClass.simpleName} ${it.view?.isShown}" }}")
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    fun type(view: View, text: String) {
        if (view is EditText) view.text.apply { clear(); append(text) }
        // A code field of its own: the keyboard commits one digit at a time.
        else view.onCreateInputConnection(EditorInfo())!!.apply { text.forEach { commitText(it.toString(), 1) } }
        Start.settle(300)
    }

    fun tap(view: View) {
        view.performClick()
        Start.settle()
    }

    /** Taps the view that shows the text (a dialog's option, a tab), or its clickable parent. */
    fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: throw AssertionError("no \"$text\" on the screen")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        tap(view)
    }

    /** A remote flag switched as a tester does in the test build: the dev menu's override storage. */
    fun flag(name: String, on: Boolean) {
        Start.app.getSharedPreferences("swap_fields", Context.MODE_PRIVATE).edit().putBoolean(name, on).commit()
    }

    /** The data's client types its phone and password into the login form and sends it. */
    fun logIn(login: LoginActivity) {
        val form = screen(login, LoginPersonFragment::class.java)
        type(form.view(R.id.phoneEditText), "9171234567")
        type(form.view(R.id.passwordEditText), "secret12")
        tap(form.view(R.id.fab))
        Start.waitFor { login.isFinishing.takeIf { it } }
    }

    /** The screen that the activity opened next. */
    fun next(activity: Activity): Intent = Start.waitFor { shadowOf(activity).nextStartedActivity }

    /** The last SMS the server sent to the phone (its log stands in for the gateway), and the code in it. */
    fun sms(phone: String): String =
        Start.waitFor { Start.backend.log.lastOrNull { it.startsWith("SMS to +$phone: ") } }.substringAfter(": ")

    fun code(phone: String): String = sms(phone).substringBefore(' ')
}
