/*
 * Wraps one earlier courier location as a latitude and longitude pair copied from a LocationDto.
 */
package ru.mibetec.model.order.local

import app.model.dto.LocationDto

class CourierPreviousPoint(
    val latitude: Double,
    val longitude: Double,
) {
    constructor(dto: LocationDto) : this(
        latitude = dto.latitude,
        longitude = dto.longitude,
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CourierPreviousPoint -> return false
            // compareTo is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
            // the same way Double.hashCode treats them, which keeps equal points hashing alike.
            latitude.compareTo(other.latitude) != 0 -> return false
            longitude.compareTo(other.longitude) != 0 -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CourierPreviousPoint(" +
            "latitude=$latitude, " +
            "longitude=$longitude" +
            ")"
    }
}
