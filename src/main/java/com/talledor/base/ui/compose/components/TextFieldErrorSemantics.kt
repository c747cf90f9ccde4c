/*
 * Error semantics for a text field, used as a semantics block.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

internal class TextFieldErrorSemantics(
    val isError: Boolean,
    val defaultErrorMessage: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // When isError is false, no error property is added.
        if (isError) {
            receiver.error(defaultErrorMessage)
        }
    }
}
