package ru.mibetec.base.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The screens' text input layout.
 */
open class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val inputLineWidth = boxStrokeWidth
    private val focusedInputLineWidth = boxStrokeWidthFocused

    /**
     * Hides or brings back the line drawn under the input, in both the plain and focused states.
     */
    fun setInputLineVisible(isVisible: Boolean) {
        boxStrokeWidth = if (isVisible) inputLineWidth else 0
        boxStrokeWidthFocused = if (isVisible) focusedInputLineWidth else 0
    }
}
