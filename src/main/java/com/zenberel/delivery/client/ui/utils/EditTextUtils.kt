package com.zenberel.delivery.client.ui.utils

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * Adds a [suffix] to the [EditText] automatically, behaving like auto completion:
 *  - adds a suffix when a user starts entering a value,
 *  - does not allow to remove and rewrite the suffix.
 */
fun EditText.addSuffix(suffix: String) {
    // The leading space keeps the value apart from the suffix, e.g. "kg" becomes " kg"; every
    // check below uses this form.
    val fullSuffix = " $suffix"
    var previousText = ""
    // Set in beforeTextChanged when an edit starts inside the suffix; afterTextChanged then undoes
    // that edit.
    var skipLastTextChange = false

    val setCaretInFrontOfSuffix: () -> Unit = {
        if (editableText.length >= fullSuffix.length) {
            Selection.setSelection(editableText, editableText.length - fullSuffix.length)
        }
    }

    // setText runs this watcher again; the re-entrant pass lands in the else branch because the
    // text then equals previousText.
    val restorePreviousText = {
        setText(previousText)
        setCaretInFrontOfSuffix()
    }

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()

            when {
                skipLastTextChange -> {
                    // Reset before restoring, since restoring re-enters afterTextChanged.
                    skipLastTextChange = false
                    restorePreviousText()
                }
                // The text got shorter and lost the suffix: bring the previous text back
                previousText.isNotEmpty() && text.length < previousText.length && !text.contains(
                    fullSuffix
                ) -> {
                    restorePreviousText()
                }
                // Non-empty text without the suffix: append it
                !text.isNullOrEmpty() && !text.contains(fullSuffix) -> {
                    // e.g. typing "5" into an empty field gives "5 kg".
                    previousText = "$text$fullSuffix"
                    restorePreviousText()
                }
                // Only the suffix is left: clear the field
                text.indexOf(fullSuffix) == 0 -> {
                    previousText = ""
                    restorePreviousText()
                }
                else -> {
                    previousText = text
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (s != null) {
                // Start of the suffix, e.g. 1 in "5 kg": edits at 1 extend the value, edits from 2
                // on touch the suffix.
                val index = s.length - fullSuffix.length
                if (s.isNotEmpty() && start > index) {
                    skipLastTextChange = true
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}
