// Stands in for input-mask-android's CaretString (com.redmadrobot.inputmask, served by no registry): a text
// with a caret position; FORWARD gravity with autocomplete lets a mask append its next fixed characters.
package com.redmadrobot.inputmask.model

data class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {

    sealed class CaretGravity {
        data class FORWARD(val autocomplete: Boolean) : CaretGravity()
    }
}
