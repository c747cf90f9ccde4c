package ru.mibetec.client.ui.notification_center.page

/**
 * A row of the notification list.
 */
interface NotificationListItem

/**
 * The closing "show all" row.
 */
object ShowAllItem : NotificationListItem
