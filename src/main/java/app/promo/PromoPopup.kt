/*
 * Carries one popup to show: type, final-display flag and link.
 */
package app.promo

import com.zenberel.delivery.client.model.promo.PromoPopupType

data class PromoPopup(val type: PromoPopupType, val isFinalDisplay: Boolean, val url: String?)
