/*
 * Response listing notification category names as plain strings under "notification_categories".
 */
package notifications

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

data class NotificationCategoriesResponse(
    @SerializedName("notification_categories") val categories: List<String>
) : ApiResponse()
