/*
 * Sits between an EditText and the inputmask listener, forwarding keystrokes and focus changes and
 * reapplying the mask after each edit that is not a deletion. beforeTextChanged records
 * multi-character insertions and onTextChanged flags deletions. afterTextChanged uses both to
 * decide whether to reformat a pasted slice, then pushes the result to the listener.
 */
package ru.mibetec.base.formatter.phone.local

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

internal class PhoneTextWatcher(
    private val formatter: PhoneFormatter,
    private val editText: EditText,
    primaryFormat: String,
    affineFormats: List<String>,
    private val autoComplete: Boolean,
    private val listener: PhoneTextListener

) : TextWatcher, View.OnFocusChangeListener {

    // Selection holds the range of text inserted at once (e.g. pasted), which is reformatted as a whole
    private sealed class State {
        object Idle : State()
        class Selection(val start: Int, val count: Int) : State()
    }

    private var state: State = State.Idle

    // No reformatting while characters are being deleted
    private var isDeleting: Boolean = false

    private val maskListener = MaskedTextChangedListener(
        primaryFormat,
        affineFormats,
        listOf(),
        AffinityCalculationStrategy.WHOLE_STRING,
        autoComplete,
        false,
        editText,
        null,
        listener
    )

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only a pure removal counts as deleting; replacing text with new characters does not.
        isDeleting = before > 0 && count == 0
        maskListener.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {

        if (isDeleting) {
            return
        }
        // The watcher detaches itself so the replace and setText calls below do not trigger it
        // again, and it reattaches at the end.
        editText.removeTextChangedListener(this)
        if (state is State.Selection) {
            val selection =
                (state as State.Selection).let { s.subSequence(it.start, it.start + it.count).toString() }
            // The field becomes just the formatted pasted slice; any text around it is dropped.
            s.replace(0, s.length, formatter.formatNumber(selection))
            state = State.Idle
        }
        maskListener.setText(s.toString(), editText, autoComplete).apply {
            listener.onTextChanged(complete, extractedValue, formattedText.string)
        }
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Only insertions longer than one character, such as a paste, are tracked; single
        // keystrokes reset the state.
        state = if (after > 1) State.Selection(start, after) else State.Idle
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        maskListener.onFocusChange(v, hasFocus)
    }
}
