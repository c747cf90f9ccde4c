package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Dimension ids used when placing snackbars.
 */
object LocationPermissionView {
    val snackbarMargin = R.dimen.space_regular
}
