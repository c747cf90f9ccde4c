package notificationmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notification centre category, named by the server.
 */
@Parcelize
data class NotificationCategory(val value: String) : Parcelable
