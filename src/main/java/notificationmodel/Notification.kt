package notificationmodel

/**
 * A notification of the notification centre.
 */
data class Notification(
    val id: Long,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val category: String,
    val action: NotificationAction?
)
