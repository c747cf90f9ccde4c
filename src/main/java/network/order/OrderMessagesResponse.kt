package network.order

import app.model.dto.OrderMessageDto
import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * The messages of one order, read from the message_list key.
 */
data class OrderMessagesResponse(
    @JsonKey("message_list")
    val messages: List<OrderMessageDto>,
) : ApiResponse()
