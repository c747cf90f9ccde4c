/*
 * Immutable description of an alert's icon, text, up to three buttons and cancel behaviour, which
 * can show itself by wrapping itself in a DAlertDialog.
 */
package ru.mibetec.base.ui.alerts

import android.content.Context
import android.content.DialogInterface
import app.logging.Logger2

data class AlertMessage(
    val icon: AlertIcon? = null,
    val title: CharSequence? = null,
    val message: CharSequence? = null,
    val positiveOption: AlertMessageOption?,
    val negativeOption: AlertMessageOption? = null,
    val neutralOption: AlertMessageOption? = null,
    val isCancellable: Boolean = true,
    val onCancelListener: DialogInterface.OnCancelListener? = null,
    val onDismissListener: DialogInterface.OnDismissListener? = null,
) {
    fun show(context: Context) {
        // Failures while creating or showing the dialog are only logged, so callers get no error
        // back.
        try {
            DAlertDialog(context, alertMessage = this).show()
        } catch (e: Exception) {
            Logger2.d(e) { "Cannot show alert" }
        }
    }
}
