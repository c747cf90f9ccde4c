/*
 * Fixed set of alert icons, each holding the icon resource id DAlertDialog displays.
 */
package ru.mibetec.base.ui.alerts

import app.ui.util.IconResources

sealed class AlertIcon(val iconRes: Int) {
    object Info : AlertIcon(IconResources.INFO_ICON)
    object Warning : AlertIcon(IconResources.WARNING_ICON)
    object Danger : AlertIcon(IconResources.DANGER_ICON)
}
