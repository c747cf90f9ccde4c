package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Styles of the alert dialog and its option buttons.
 */
object UiResources {
    val PRIMARY_STYLE = R.style.Button_Primary
    val DANGER_STYLE = R.style.Button_Danger
    val NEUTRAL_STYLE = R.style.Button_Neutral
    val FLAT_STYLE = R.style.Button_Flat
    val ALERT_THEME = R.style.AlertTheme
}
