/*
 * Context extension helpers that show alerts, find the hosting activity, read colors and the night
 * mode flag, and defer work on an EditText until it has been laid out, plus a dialer launcher.
 * alert packs its arguments into one AlertMessage and shows it in the dialog type that style
 * selects. The two layout helpers differ only in which runnable they post and in the order of its
 * arguments.
 */
package ru.mibetec.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.util.StringIds
import ru.mibetec.base.ui.alerts.AlertIcon
import ru.mibetec.base.ui.alerts.AlertMessage
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.alerts.DAlertDialog
import ru.mibetec.base.ui.bottom_panel.BottomPanelAlertDialog

/**
 * By default it shows an OK button of neutral style and no negative button; onCancelled and
 * onDismissed are wrapped and passed to the message as its cancel and dismiss listeners.
 */
fun Context.alert(
    style: AlertStyle = AlertStyle.POPUP_DIALOG,
    icon: AlertIcon? = null,
    title: CharSequence? = null,
    message: CharSequence? = null,
    positiveOption: AlertMessageOption? = AlertMessageOption(
        resources.getString(StringIds.ok),
        AlertMessageOption.Style.NEUTRAL,
        null
    ),
    negativeOption: AlertMessageOption? = null,
    cancellable: Boolean = true,
    onCancelled: () -> Unit = {},
    onDismissed: () -> Unit = {}
) {
    val alertMessage = AlertMessage(
        icon = icon,
        title = title,
        message = message,
        positiveOption = positiveOption,
        negativeOption = negativeOption,
        isCancellable = cancellable,
        onCancelListener = { onCancelled() },
        onDismissListener = { onDismissed() }
    )

    // The when covers every AlertStyle value, so a new style will not compile until it gets a
    // dialog here; the chosen dialog is shown at once.
    when (style) {
        AlertStyle.POPUP_DIALOG -> DAlertDialog(this, alertMessage)
        AlertStyle.BOTTOM_SHEET_DIALOG -> BottomPanelAlertDialog(this, alertMessage)
    }.show()
}

fun Context.getActivity(): Activity? {
    if (this is ContextWrapper) {
        // Unwraps base contexts recursively, e.g. a theme wrapper around an activity returns that
        // activity; it returns null once it reaches a context that is not a ContextWrapper.
        return if (this is Activity) this else this.baseContext.getActivity()
    }
    return null
}

fun Context.getColor(@ColorRes id: Int): Int {
    // Goes through ContextCompat so the lookup works on API levels where Context has no getColor
    // method.
    return ContextCompat.getColor(this, id)
}

fun Context.isNightTheme(): Boolean {
    // The mask isolates the night bits of uiMode; only the YES value returns true, so an undefined
    // night mode counts as day.
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration
        .UI_MODE_NIGHT_YES
}

fun Context.runAfterLayout(view: EditText) {
    // Posts at once only when the view has been laid out and has no layout pending; otherwise the
    // work waits for the next layout pass.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        view.post(ContextLayoutRunnable(this, view))
    } else {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                changedView: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first makes the listener fire only once; inside the listener
                // this means the listener, so the context comes from this@runAfterLayout.
                changedView.removeOnLayoutChangeListener(this)
                view.post(ContextLayoutRunnable(this@runAfterLayout, view))
            }
        })
    }
}

fun Context.runAfterLayoutWithContext(view: EditText) {
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        view.post(ViewLayoutRunnable(view, this))
    } else {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                changedView: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // As above, the listener fires once and the posted runnable runs after the current
                // layout callback returns.
                changedView.removeOnLayoutChangeListener(this)
                view.post(ViewLayoutRunnable(view, this@runAfterLayoutWithContext))
            }
        })
    }
}

val Context.isDarkTheme: Boolean
    get() = isNightTheme()

/**
 * Opens the dialer with [phone]; false when there is no activity or no app to handle it.
 */
fun makePhoneCall(activity: Activity?, phone: String): Boolean {
    if (activity == null) return false
    // Only ActivityNotFoundException is turned into false; any other exception from startActivity
    // propagates to the caller.
    return try {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
