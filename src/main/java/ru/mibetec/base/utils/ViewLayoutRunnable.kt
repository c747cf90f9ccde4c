package ru.mibetec.base.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Focuses [view] and opens the keyboard for it; posted once the view is laid out.
 */
class ViewLayoutRunnable(
    private val view: EditText,
    private val context: Context
) : Runnable {
    override fun run() {
        view.requestFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
