/*
 * Adapts TextWatcher to one callback, passing the whole text as a String after each edit; the
 * before and during hooks do nothing.
 */
package ru.mibetec.base.utils

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedWatcher(private val onTextChangedListener: (newValue: String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        onTextChangedListener(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
