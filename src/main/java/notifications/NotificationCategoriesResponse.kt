package notifications

import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * Category names, read from the notification_categories array of the response.
 */
internal data class NotificationCategoriesResponse(
    @JsonKey("notification_categories") val categories: List<String>
) : ApiResponse()
