/*
 * Event orderDetails_active_cancelPopup_shown carrying nullable form type and order source
 * strings, with Firebase and Amplitude as its only systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OrderDetailsActiveCancelPopupShownEvent(
    formType: String?,
    orderSource: String?
) : Event(
    name = "orderDetails_active_cancelPopup_shown",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE
    )
) {
    /**
     * Uses the same form_type and order_source keys as OrderCancelledEvent.
     */
    @AnalyticsField("form_type")
    val formType: String? = formType

    @AnalyticsField("order_source")
    val orderSource: String? = orderSource

}
