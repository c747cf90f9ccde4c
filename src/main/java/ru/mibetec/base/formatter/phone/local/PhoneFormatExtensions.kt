/*
 * Wires a PhoneFormatter to an EditText through the inputmask library and adds small helpers for
 * building and applying masks. bindFormatter wraps the caller's listener so it receives normalized
 * digits. It restricts the field to phone characters and installs one PhoneTextWatcher as both
 * text and focus listener, with the formatter's first mask format as primary and the rest as
 * affine alternatives.
 */
package ru.mibetec.base.formatter.phone.local

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import logging.Logger
import ru.mibetec.base.model.phone.PhoneNumber

private val onPhoneNumberChanged: (PhoneNumber) -> Unit = {
    Logger.debug("PhoneFormatUtils") { "On PhoneNumber Changed: $it" }
}

typealias PhoneTextListener = MaskedTextChangedListener.ValueListener

fun Mask.Factory.createMask(format: String): Mask =
    getOrCreate(format, emptyList())

/**
 * The caret is placed at the end of the input with forward gravity, so the whole string is
 * formatted as if it had been typed.
 */
fun Mask.applyMask(string: String, autocomplete: Boolean = false): Mask.Result =
    apply(CaretString(string, string.length, CaretString.CaretGravity.FORWARD(autocomplete)))

fun Mask.applyMaskAndGetFormatted(string: String, autocomplete: Boolean = false): String =
    applyMask(string, autocomplete).formattedText.string

fun PhoneFormatter.bindFormatter(
    editTextToUpdate: EditText,
    autoComplete: Boolean = this.autoComplete,
    listener: PhoneFormatListener
) {
    attackFormatter(editTextToUpdate, this, autoComplete, createCallbackListener(this, listener))
}

private fun attackFormatter(
    text: EditText,
    formatter: PhoneFormatter,
    autoComplete: Boolean,
    listener: PhoneTextListener
) {
    text.keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
    text.setRawInputType(InputType.TYPE_CLASS_PHONE)
    // The first format is the primary one, the rest are affine formats
    val formats = formatter.maskFormats

    // formats.first() needs at least one format; the default maskFormats always supplies one.
    PhoneTextWatcher(
        formatter,
        text,
        formats.first(),
        formats.drop(1),
        autoComplete,
        listener
    ).let { phoneTextWatcher ->

        text.addTextChangedListener(phoneTextWatcher)
        text.onFocusChangeListener = phoneTextWatcher
    }
}

private fun createCallbackListener(
    formatter: PhoneFormatter,
    callback: PhoneFormatListener
) =
    object : PhoneTextListener {
        override fun onTextChanged(complete: Boolean, extractedValue: String, formattedValue: String) {
            // A null result from normalizeNumber is passed on as an empty string.
            callback.onPhoneChanged(complete, formatter.normalizeNumber(extractedValue).orEmpty(), formattedValue)
        }
    }
