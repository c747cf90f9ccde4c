/*
 * Event orderDetails_cancelPopup_reason_tapped, listing Firebase and Amplitude as systems,
 * carrying form_type, order_source and reason_code values.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OrderDetailsCancelPopupReasonTappedEvent(
    formType: String?,
    orderSource: String?,
    reasonCode: String
) : Event(
    name = "orderDetails_cancelPopup_reason_tapped",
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
     * reasonCode must be non-null, while formType and orderSource may be null.
     */
    @AnalyticsField("reason_code")
    val reasonCode: String = reasonCode
}
