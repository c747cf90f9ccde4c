/*
 * Display data for one notification row; its data-class equality drives the adapter's diff.
 */
package ru.mibetec.client.ui.notification_center.page

data class NotificationItem(
    val imageUrl: String?,
    val discount: String?,
    val title: String,
    val promocode: String?,
    val promocodeEnd: String?,
    val promocodeButtonText: String,
    val category: String
) : NotificationListItem
