package ru.mibetec.base.utils

enum class AlertStyle {
    /**
     * Default style of Context.alert, shown with DAlertDialog.
     */
    POPUP_DIALOG,

    // Bottom area that appears from the bottom
    BOTTOM_SHEET_DIALOG
}
