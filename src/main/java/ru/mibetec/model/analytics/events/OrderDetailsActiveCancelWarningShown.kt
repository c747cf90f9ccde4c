/*
 * Describes the event for a cancel warning shown on an active order's details. It is listed only
 * for Firebase and Amplitude, and no alternative names are passed.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Here penalty is a non-null String, while form type, order source and warning code all accept
 * null.
 */
class OrderDetailsActiveCancelWarningShown(
    @field:AnalyticsField("form_type") val formType: String?,
    @field:AnalyticsField("order_source") val orderSource: String?,
    @field:AnalyticsField("penalty") val penalty: String,
    @field:AnalyticsField("warning_code") val warningCode: String?,
) : Event(
    name = "orderDetails_active_cancelWarning_shown",
    systems = listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.AMPLITUDE),
)
