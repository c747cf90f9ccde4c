package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Dimension ids of the base views.
 */
object DimenRes {
    val contentPadding = R.dimen.space_regular
}
