package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Icons of the alert kinds.
 */
object IconResources {
    val INFO_ICON = R.drawable.ic_alert_info
    val WARNING_ICON = R.drawable.ic_alert_warning
    val DANGER_ICON = R.drawable.ic_alert_danger
}
