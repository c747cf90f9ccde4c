/*
 * Event order_cancelled carrying form type, order source and reason code, each nullable; it lists
 * only Firebase and Amplitude as systems, leaving out PostHog.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OrderCancelledEvent(
    formType: String?,
    orderSource: String?,
    reasonCode: String?
) : Event(
    name = "order_cancelled",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE
    )
) {
    /**
     * All three values are copied as given, so null arguments stay null in the event.
     */
    @AnalyticsField("form_type")
    val formType: String? = formType

    @AnalyticsField("order_source")
    val orderSource: String? = orderSource

    @AnalyticsField("reason_code")
    val reasonCode: String? = reasonCode
}
