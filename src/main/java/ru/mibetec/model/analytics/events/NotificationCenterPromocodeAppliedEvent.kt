/*
 * Event notificationCenter_promocode_applied reporting the promocode string under promocode and a
 * Long under message_id, both copied from the constructor.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class NotificationCenterPromocodeAppliedEvent(
    promocode: String,
    messageId: Long,
) : Event(
    name = "notificationCenter_promocode_applied",
) {
    @AnalyticsField("promocode")
    val promocode: String = promocode

    @AnalyticsField("message_id")
    val messageId: Long = messageId
}
