package app.ui.util

import ph.speedy.express.delivery.client.R

/**
 * Colour ids of list items.
 */
object UiColors {
    val highlightedItemText = R.color.primary
}
