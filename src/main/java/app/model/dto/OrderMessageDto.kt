package app.model.dto

import da.c_2

/**
 * date is a raw String, and equals compares all eight fields.
 */
data class OrderMessageDto(
    @c_2("id") val id: Long,
    @c_2("message") val message: String,
    @c_2("date") val date: String,
    @c_2("is_read") val isRead: Boolean,
    @c_2("order_id") val orderId: Long,
    @c_2("sender") val sender: String,
    @c_2("receiver") val receiver: String,
    @c_2("order_name") val orderName: String
)
