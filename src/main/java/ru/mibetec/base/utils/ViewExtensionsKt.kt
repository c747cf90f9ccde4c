package ru.mibetec.base.utils

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Ignores clicks that come within throttleIntervalMs, 600 by default, of the last handled click.
 */
fun View.setThrottledClickListener(
    throttleIntervalMs: Long = 600,
    action: () -> Unit
) {
    val clickListener: View.OnClickListener = object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < throttleIntervalMs) return

            action()
            // Taken after action() returns, so the interval counts from the end of the previous
            // action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
    setOnClickListener(clickListener)
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

inline fun View.setVisibleOrGone(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setPaddings(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    setPadding(left, top, right, bottom)

/**
 * Takes each WebView out of its parent and destroys it, then empties the list. A web page
 * fragment calls it for every WebView it made, pop-ups included, when its view is destroyed.
 */
fun MutableList<WebView>.destroyWebViews() {
    forEach {
        (it.parent as? ViewGroup)?.removeView(it)
        it.destroy()
    }
    clear()
}
