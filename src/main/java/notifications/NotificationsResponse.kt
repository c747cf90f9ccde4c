package notifications

import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * Each entry in the notifications array is parsed using the NotificationDto keys.
 */
internal data class NotificationsResponse(
    @JsonKey("notifications") val notifications: List<NotificationDto>
) : ApiResponse()
