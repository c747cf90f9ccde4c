/*
 * A dialog button: label, style and optional click action; each style holds the resource id
 * DAlertDialog uses to theme and style the button.
 */
package ru.mibetec.base.ui.alerts

import app.ui.util.UiResources

class AlertMessageOption(
    val title: CharSequence,
    val style: Style,
    val onClick: (() -> Unit)? = null,
) {
    enum class Style(val styleRes: Int) {
        PRIMARY(UiResources.PRIMARY_STYLE),
        DANGER(UiResources.DANGER_STYLE),
        NEUTRAL(UiResources.NEUTRAL_STYLE),
        FLAT(UiResources.FLAT_STYLE),
    }
}
