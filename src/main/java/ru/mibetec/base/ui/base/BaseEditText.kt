/*
 * An AppCompatEditText that separates the user's edits from text set in code, and reports a
 * finished input when focus leaves with changed text. Every setText call passes through the
 * override, which raises isSettingText while the text changes. The watcher added in init then
 * skips onTextChangedByUser for those changes.
 */
package ru.mibetec.base.ui.base

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import ru.mibetec.base.utils.OnTextChangedWatcher

open class BaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var isSettingText: Boolean = false
        private set
    private var textBeforeFocus: String? = null

    private var onTextChangedByUser: (text: String) -> Unit = {}
    var onTextInputComplete: (text: String) -> Unit = {}

    init {
        OnTextChangedWatcher { text ->
            if (!isSettingText) {
                onTextChangedByUser(text)
            }
        }.also(this::addTextChangedListener)
    }

    fun setOnTextChangedByUser(listener: (text: String) -> Unit) {
        onTextChangedByUser = listener
    }

    fun moveCursorToEnd() {
        // Does nothing when the text is empty.
        text?.length?.takeIf { it > 0 }?.let { setSelection(it) }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        val currentText = text.toString()
        if (focused) {
            textBeforeFocus = currentText
        } else {
            // For example, if focus was gained with "abc", leaving with "abcd" calls
            // onTextInputComplete, while leaving with "abc" or with only spaces does not.
            if (textBeforeFocus != currentText && currentText.isNotBlank()) {
                onTextInputComplete(currentText)
            }
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * The same as [setText] but won't move caret
     */
    fun setPlainText(newText: CharSequence?) {
        if (newText.toString() != text.toString()) {
            val currentSelection = selectionEnd
            // The caret keeps its old offset, clamped to the new length. A selectionEnd of 5 with
            // a 3-character text gives 3, and null text gives 0.
            val newSelection = currentSelection.coerceIn(0, newText?.length ?: 0)
            setText(newText, TextView.BufferType.EDITABLE)
            setSelection(newSelection)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        isSettingText = true
        super.setText(text, type)
        isSettingText = false
    }
}
