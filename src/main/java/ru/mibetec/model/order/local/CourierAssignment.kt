/*
 * Holds the time of a courier assignment and the photo URLs of its candidate couriers, built from
 * a CourierAssigmentDto.
 */
package ru.mibetec.model.order.local

import app.model.dto.CourierAssigmentDto
import org.joda.time.DateTime

class CourierAssignment(
    val dateTime: DateTime?,
    val courierPhotoUrls: List<String?>,
) {
    /**
     * A malformed date string makes construction throw, and the URL list keeps one entry per
     * possible courier in DTO order, with nulls included.
     */
    constructor(dto: CourierAssigmentDto) : this(
        dateTime = DateTime.parse(dto.dateTime),
        courierPhotoUrls = dto.possibleCouriers.map { it.photoUrl },
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CourierAssignment -> return false
            dateTime != other.dateTime -> return false
            courierPhotoUrls != other.courierPhotoUrls -> return false
        }
        return true
    }

    /**
     * Uses the list's content hash, which matches the element-wise list comparison in equals.
     */
    override fun hashCode(): Int {
        var result = dateTime?.hashCode() ?: 0
        result = 31 * result + courierPhotoUrls.hashCode()
        return result
    }

    override fun toString(): String {
        return "CourierAssigment(" +
            "dateTime=$dateTime, " +
            "courierPhotoUrls=$courierPhotoUrls" +
            ")"
    }
}
