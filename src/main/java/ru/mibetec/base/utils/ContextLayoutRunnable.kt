package ru.mibetec.base.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Closes the keyboard opened for [view]; posted once the view is laid out.
 */
class ContextLayoutRunnable(
    private val context: Context,
    private val view: EditText
) : Runnable {
    override fun run() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
