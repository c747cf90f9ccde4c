/*
 * Models one delivery point of an order, built from a RecipientPointDto plus the order status,
 * name, region and courier that the caller supplies. The DTO's time strings become Joda DateTimes.
 * The reported order status is derived from the point's own progress flags and its courier rather
 * than taken as given. Equality and hashing use the raw status, which together with those flags
 * and the courier fully determines the derived status, so equal points also report the same
 * orderStatus.
 */
package ru.mibetec.model.order.local

import app.model.dto.RecipientPointDto
import org.joda.time.DateTime
import ru.mibetec.model.order.local.Order.Status.ACTIVE
import ru.mibetec.model.order.local.Order.Status.CANCELED
import ru.mibetec.model.order.local.Order.Status.COMPLETED
import ru.mibetec.model.order.local.Order.Status.PLANNED

/**
 * The primary constructor is private, so outside code builds points only through the DTO
 * constructor.
 */
class RecipientPoint private constructor(
    val id: RecipientId,
    val orderId: Order.OrderId,
    val orderName: String,
    val regionId: Long,
    val addressString: String?,
    val requiredTimeStart: DateTime,
    val requiredTimeEnd: DateTime,
    val isExecutionStarted: Boolean,
    val isVisited: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val isDoorToDoor: Boolean,
    val trackingUrl: String,
    val visitedDateTime: DateTime?,
    val isContactlessDelivery: Boolean,
    val courier: Courier?,
    private val orderStatusRaw: Order.Status,
) {
    /** Final order statuses are kept; otherwise the status follows the point's progress. */
    val orderStatus: Order.Status
        get() = when {
            // Checks run top to bottom and the first match wins. Raw CANCELED with isVisited true
            // stays CANCELED. Raw ACTIVE with isVisited true becomes COMPLETED. Raw ACTIVE with
            // only isExecutionStarted true stays ACTIVE.
            orderStatusRaw == COMPLETED || orderStatusRaw == CANCELED -> orderStatusRaw
            isVisited -> COMPLETED
            isExecutionStarted -> ACTIVE
            // When neither flag is set, a present courier forces PLANNED, so raw ACTIVE with a
            // courier becomes PLANNED. With no courier, the raw status passes through unchanged.
            courier != null -> PLANNED
            else -> orderStatusRaw
        }

    /**
     * The required time window strings must parse or construction throws. visitedDateTime is
     * parsed only when the DTO has one and stays null otherwise. The status, name, region and
     * courier come from the caller, not from the DTO.
     */
    constructor(
        dto: RecipientPointDto,
        orderStatus: Order.Status,
        orderName: String,
        regionId: Long,
        courier: Courier?,
    ) : this(
        id = RecipientId(dto.id),
        orderId = Order.OrderId(dto.orderId),
        orderName = orderName,
        regionId = regionId,
        addressString = dto.address,
        requiredTimeStart = DateTime.parse(dto.requiredTimeStart),
        requiredTimeEnd = DateTime.parse(dto.requiredTimeEnd),
        isExecutionStarted = dto.executionStarted,
        isVisited = dto.pointVisited,
        latitude = dto.latitude,
        longitude = dto.longitude,
        isDoorToDoor = dto.isDoorToDoor,
        trackingUrl = dto.trackingUrl,
        visitedDateTime = dto.visitedDateTime?.let { DateTime.parse(it) },
        isContactlessDelivery = dto.isContactlessDelivery,
        courier = courier,
        orderStatusRaw = orderStatus,
    )

    @JvmInline
    value class RecipientId(val value: Long) {
        // Prints the bare number, so RecipientPoint's text shows the id value directly.
        override fun toString(): String = value.toString()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RecipientPoint -> return false
            id != other.id -> return false
            orderId != other.orderId -> return false
            orderName != other.orderName -> return false
            regionId != other.regionId -> return false
            addressString != other.addressString -> return false
            requiredTimeStart != other.requiredTimeStart -> return false
            requiredTimeEnd != other.requiredTimeEnd -> return false
            isExecutionStarted != other.isExecutionStarted -> return false
            isVisited != other.isVisited -> return false
            latitude != other.latitude -> return false
            longitude != other.longitude -> return false
            isDoorToDoor != other.isDoorToDoor -> return false
            trackingUrl != other.trackingUrl -> return false
            visitedDateTime != other.visitedDateTime -> return false
            isContactlessDelivery != other.isContactlessDelivery -> return false
            courier != other.courier -> return false
            orderStatusRaw != other.orderStatusRaw -> return false
        }
        return true
    }

    /**
     * Follows the equals field order with the multiplier 31, where absent nullable fields add 0
     * and each flag adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderName.hashCode()
        result = 31 * result + regionId.hashCode()
        result = 31 * result + (addressString?.hashCode() ?: 0)
        result = 31 * result + requiredTimeStart.hashCode()
        result = 31 * result + requiredTimeEnd.hashCode()
        result = 31 * result + (if (isExecutionStarted) 1 else 0)
        result = 31 * result + (if (isVisited) 1 else 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (if (isDoorToDoor) 1 else 0)
        result = 31 * result + trackingUrl.hashCode()
        result = 31 * result + (visitedDateTime?.hashCode() ?: 0)
        result = 31 * result + (if (isContactlessDelivery) 1 else 0)
        result = 31 * result + (courier?.hashCode() ?: 0)
        result = 31 * result + orderStatusRaw.hashCode()
        return result
    }

    /**
     * The text shows orderStatusRaw rather than the derived orderStatus, so the printed status can
     * differ from what orderStatus returns.
     */
    override fun toString(): String {
        return "RecipientPoint(" +
            "id=$id, " +
            "orderId=$orderId, " +
            "orderName=$orderName, " +
            "regionId=$regionId, " +
            "addressString=$addressString, " +
            "requiredTimeStart=$requiredTimeStart, " +
            "requiredTimeEnd=$requiredTimeEnd, " +
            "isExecutionStarted=$isExecutionStarted, " +
            "isVisited=$isVisited, " +
            "latitude=$latitude, " +
            "longitude=$longitude, " +
            "isDoorToDoor=$isDoorToDoor, " +
            "trackingUrl=$trackingUrl, " +
            "visitedDateTime=$visitedDateTime, " +
            "isContactlessDelivery=$isContactlessDelivery, " +
            "courier=$courier, " +
            "orderStatusRaw=$orderStatusRaw" +
            ")"
    }
}
