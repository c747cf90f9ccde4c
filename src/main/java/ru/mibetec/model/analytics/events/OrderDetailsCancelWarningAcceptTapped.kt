/*
 * Describes the event for accepting an order-details cancel warning. It is listed only for
 * Firebase and Amplitude and uses the same four keys as the warning-shown event.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Here penalty is a Boolean, so the "penalty" key carries a different value type than it does in
 * the warning-shown event.
 */
class OrderDetailsCancelWarningAcceptTapped(
    @field:AnalyticsField("form_type") val formType: String?,
    @field:AnalyticsField("order_source") val orderSource: String?,
    @field:AnalyticsField("penalty") val penalty: Boolean,
    @field:AnalyticsField("warning_code") val warningCode: String?,
) : Event(
    name = "orderDetails_cancelWarning_accept_tapped",
    systems = listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.AMPLITUDE),
)
