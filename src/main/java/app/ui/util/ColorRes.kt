package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Colour ids of the base views.
 */
object ColorRes {
    val progressTint = R.color.primary
    val backgroundGradientStart = R.color.shadow_gradient_start
}
