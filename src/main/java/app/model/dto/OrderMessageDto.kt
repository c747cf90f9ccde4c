/*
 * Binds one order-linked message from JSON through Gson. The date stays an unparsed string, and
 * orderId and orderName tie the message to its order.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

data class OrderMessageDto(
    @SerializedName("id") val id: Long,
    @SerializedName("message") val message: String,
    @SerializedName("date") val date: String,
    @SerializedName("is_read") val isRead: Boolean,
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("sender") val sender: String,
    @SerializedName("receiver") val receiver: String,
    @SerializedName("order_name") val orderName: String
)
