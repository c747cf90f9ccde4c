package notificationmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notification centre category, named by the server.
 */
@Parcelize
data class NotificationCategory(val value: String) : Parcelable {
    companion object {
        /**
         * The category that gets no tab of its own. The server's value is not known from the
         * app's sources; it is read from the constant's name.
         */
        const val hiddenCategoryId = "hidden"
    }
}
