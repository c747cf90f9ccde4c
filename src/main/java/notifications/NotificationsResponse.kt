/*
 * Response wrapping a list of NotificationDto items under the "notifications" key.
 */
package notifications

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

data class NotificationsResponse(
    @SerializedName("notifications") val notifications: List<NotificationDto>
) : ApiResponse()
