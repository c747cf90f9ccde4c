package ml

import ph.speedy.express.delivery.client.R

/**
 * Theme of the tariff details sheet.
 */
object StyleResources {
    val syveViaTheme = R.style.AppTheme_BottomSheetDialog
}
