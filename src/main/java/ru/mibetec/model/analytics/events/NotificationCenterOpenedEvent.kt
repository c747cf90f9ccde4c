/*
 * Event notificationCenter_opened with two annotated fields: the trigger value under the key
 * trigger and a Boolean under is_unread, both copied from the constructor.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class NotificationCenterOpenedEvent(
    trigger: NotificationCenterEvents.Trigger,
    isUnread: Boolean,
) : Event(
    name = "notificationCenter_opened",
) {
    @AnalyticsField("trigger")
    val trigger: NotificationCenterEvents.Trigger = trigger

    @AnalyticsField("is_unread")
    val isUnread: Boolean = isUnread
}
