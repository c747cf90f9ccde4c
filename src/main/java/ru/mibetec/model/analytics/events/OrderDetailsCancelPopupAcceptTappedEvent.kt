/*
 * Event orderDetails_cancelPopup_accept_tapped, listing Firebase and Amplitude as systems, with
 * form type, order source and reason code.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OrderDetailsCancelPopupAcceptTappedEvent(
    formType: String?,
    orderSource: String?,
    reasonCode: String
) : Event(
    name = "orderDetails_cancelPopup_accept_tapped",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE
    )
) {
    @AnalyticsField("form_type")
    val formType: String? = formType

    @AnalyticsField("order_source")
    val orderSource: String? = orderSource

    /**
     * Unlike formType and orderSource, reasonCode is non-null here, whereas OrderCancelledEvent
     * accepts a null reason_code.
     */
    @AnalyticsField("reason_code")
    val reasonCode: String = reasonCode
}
