/*
 * Analytics event notificationCenter_message_opened, recording what triggered the opening, whether
 * the message was unread, and its numeric id.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class NotificationCenterMessageOpenedEvent(
    @AnalyticsField("trigger") val trigger: NotificationCenterEvents.Trigger,
    @AnalyticsField("is_unread") val isUnread: Boolean,
    @AnalyticsField("message_id") val messageId: Long,
) : Event("notificationCenter_message_opened")
