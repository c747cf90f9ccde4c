/*
 * Gson shape of one notification center message: its push id, title, body, category name, optional
 * image URL and attachment list, each bound to a snake_case JSON key.
 */
package notifications

import com.google.gson.annotations.SerializedName
import ru.mibetec.client.model.notification_center.remote.NotificationAttachmentDto

data class NotificationDto(
    @SerializedName("client_push_id") val clientPushId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("category") val category: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("attachments") val attachments: List<NotificationAttachmentDto>
)
