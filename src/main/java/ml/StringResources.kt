package ml

import ph.speedy.express.delivery.client.R

/**
 * Strings of the tariff details sheet.
 */
object StringResources {
    val confirmButtonText = R.string.tariff_details_confirm_button
}
