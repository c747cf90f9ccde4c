/*
 * Represents one message attached to an order, copied field by field from an OrderMessageDto, with
 * its date parsed into a Joda DateTime. Equality, hashing and toString each cover all eight
 * properties, so a message counts as equal only when every field matches, including the read flag.
 */
package ru.mibetec.model.order.local

import app.model.dto.OrderMessageDto
import org.joda.time.DateTime

class OrderMessage(
    val id: Long,
    val message: String,
    val date: DateTime,
    val isRead: Boolean,
    val orderId: Long,
    val sender: String,
    val receiver: String,
    val orderName: String,
) {
    /**
     * The date string must parse, or construction throws. The id comes from the DTO's id.
     */
    constructor(dto: OrderMessageDto) : this(
        id = dto.id,
        message = dto.message,
        date = DateTime.parse(dto.date),
        isRead = dto.isRead,
        orderId = dto.orderId,
        sender = dto.sender,
        receiver = dto.receiver,
        orderName = dto.orderName,
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is OrderMessage -> return false
            id != other.id -> return false
            message != other.message -> return false
            // Joda DateTime equality compares the chronology and zone as well as the instant, so
            // the same moment parsed with different offsets is unequal.
            date != other.date -> return false
            // Two copies of a message that differ only in isRead are distinct, so a change between
            // read and unread gives a new, unequal object.
            isRead != other.isRead -> return false
            orderId != other.orderId -> return false
            sender != other.sender -> return false
            receiver != other.receiver -> return false
            orderName != other.orderName -> return false
        }
        return true
    }

    /**
     * Mixes the fields in equals order with the multiplier 31, and isRead adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + orderId.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + receiver.hashCode()
        result = 31 * result + orderName.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderMessage(" +
            "id=$id, " +
            "message=$message, " +
            "date=$date, " +
            "isRead=$isRead, " +
            "orderId=$orderId, " +
            "sender=$sender, " +
            "receiver=$receiver, " +
            "orderName=$orderName" +
            ")"
    }
}
