package notifications

import json.JsonKey
import ru.mibetec.client.model.notification_center.remote.NotificationAttachmentDto

/**
 * One notification. Its id is read from client_push_id, and imageUrl may be null.
 */
internal data class NotificationDto(
    @JsonKey("client_push_id") val id: Long,
    @JsonKey("title") val title: String,
    @JsonKey("body") val body: String,
    @JsonKey("category") val category: String,
    @JsonKey("image_url") val imageUrl: String?,
    @JsonKey("attachments") val attachmentDtos: List<NotificationAttachmentDto>
)
