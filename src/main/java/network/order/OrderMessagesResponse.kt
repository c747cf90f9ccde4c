/*
 * Gson model of a reply whose message_list key holds order messages, on top of ApiResponse.
 */
package network.order

import app.model.dto.OrderMessageDto
import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

data class OrderMessagesResponse(
    @SerializedName("message_list")
    val messages: List<OrderMessageDto>,
) : ApiResponse()
