// Stands in for input-mask-android's MaskedTextChangedListener (com.redmadrobot.inputmask, served by no
// registry): applies the best fitting of its masks to an EditText's text and reports the result.
package com.redmadrobot.inputmask

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation
import java.lang.ref.WeakReference

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    customNotations: List<Notation>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    @Suppress("UNUSED_PARAMETER") autoskip: Boolean,
    field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val masks = (listOf(primaryFormat) + affineFormats).map { Mask.getOrCreate(it, customNotations) }

    private val field = WeakReference(field)

    /** The first mask with the highest affinity; the primary one wins a tie. */
    private fun pickMask(text: CaretString): Mask =
        masks.maxByOrNull { affinityCalculationStrategy.calculateAffinityOfMask(it, text) }!!

    /** Masks the text as it is now and reports it; a deletion is masked without autocomplete. */
    open fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val deletion = before > 0 && count == 0
        val caretString = CaretString(
            text.toString(),
            if (deletion) cursorPosition else cursorPosition + count,
            CaretString.CaretGravity.FORWARD(autocomplete && !deletion)
        )
        val result = pickMask(caretString).apply(caretString)
        listener?.onTextChanged(text, cursorPosition, before, count)
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText.string)
    }

    /** Puts the masked text into the field, the caret after it. */
    open fun setText(text: String, field: EditText, autocomplete: Boolean? = null): Mask.Result {
        val caretString = CaretString(text, text.length, CaretString.CaretGravity.FORWARD(autocomplete ?: this.autocomplete))
        val result = pickMask(caretString).apply(caretString)
        field.setText(result.formattedText.string)
        field.setSelection(result.formattedText.caretPosition)
        return result
    }

    /** On focus with autocomplete, the field shows the mask's leading fixed characters. */
    open fun onFocusChange(view: View?, hasFocus: Boolean) {
        val field = field.get() ?: return
        if (hasFocus && autocomplete) {
            val result = setText(field.text.toString(), field, true)
            valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText.string)
        }
    }
}
