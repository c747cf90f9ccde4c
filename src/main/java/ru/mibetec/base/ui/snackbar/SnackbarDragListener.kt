package ru.mibetec.base.ui.snackbar

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lifts a touched snackbar above the others in its container, so the one being dragged is drawn
 * over the stack. The view itself does the dragging.
 */
class SnackbarDragListener(
    private val snackbar: SnackbarPlus,
    @Suppress("UNUSED_PARAMETER") manager: SnackbarManager
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            snackbar.view.bringToFront()
        }
        return false
    }
}
