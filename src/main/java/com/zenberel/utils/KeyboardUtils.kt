/*
 * Stateless helpers called from Java as statics. Keyboard calls look up the InputMethodManager
 * from the view's context on each call. The network check reads the ConnectivityManager's active
 * network. The link helpers edit a Spannable in place: styleLinks first swaps every URLSpan for an
 * underline-free subclass, then adds bold over the same ranges.
 */
package com.zenberel.utils

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard, connectivity and link-text helpers shared by the screens.
 */
object KeyboardUtils {

    /**
     * Focuses the view and opens the keyboard for it once the view is attached.
     */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        // The show request runs on a later pass of the UI thread, after the focus request above
        // has taken effect.
        view.post { show(view) }
    }

    @JvmStatic
    fun show(view: View) {
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hide(view: View) {
        // The window token ties the hide to the view's window, so any view in the same window can
        // close the keyboard. Flags 0 sets no extra hide conditions.
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        hide(view)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network info counts as offline, because null == true is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * False also when there is no context to ask.
     */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean = context != null && isNetworkAvailable(context)

    /**
     * Links keep their click but lose the underline.
     */
    @JvmStatic
    fun stripUnderlines(text: Spannable) {
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The old span is removed before its replacement is added over the same range, so each
            // link keeps a single URLSpan.
            text.removeSpan(span)
            text.setSpan(NoUnderlineUrlSpan(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Links are shown bold and without the underline.
     */
    @JvmStatic
    fun styleLinks(text: Spannable) {
        stripUnderlines(text)
        // This second scan runs after stripUnderlines, so it finds the replacement spans, which
        // are URLSpans too.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                text.getSpanStart(span),
                text.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Set after super, which turns the underline on for links, so this line decides the
            // final state.
            ds.isUnderlineText = false
        }
    }
}
