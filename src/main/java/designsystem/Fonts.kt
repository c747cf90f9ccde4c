package designsystem

import ph.speedy.express.delivery.client.R

/**
 * Font resources of the design system's typography, one per weight.
 */
object Fonts {
    val bold = R.font.ping_bold
    val medium = R.font.ping_medium
    val regular = R.font.body_font
}
