package ru.mibetec.client.ui.notification_center

/**
 * View types of the notification list.
 */
object NotificationViewType {
    const val ITEM = 0
    const val SHOW_ALL = 1
}
