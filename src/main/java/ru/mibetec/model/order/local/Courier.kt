/*
 * Builds an immutable courier snapshot from a CourierDto, wrapping the raw id in CourierId and
 * folding the two phone fields into one PhoneNumber. Equality, hashing and toString all cover the
 * same nine properties, so couriers built from identical DTO data compare equal and hash alike.
 */
package ru.mibetec.model.order.local

import app.model.dto.CourierDto
import ru.mibetec.base.model.phone.PhoneNumber

/**
 * The primary constructor is private, so code outside the class creates couriers only through the
 * DTO constructor.
 */
class Courier private constructor(
    @get:JvmName("getId") val id: CourierId,
    val name: String,
    val phone: PhoneNumber?,
    val photoUrl: String?,
    val isDeafMute: Boolean,
    val vehicleNumber: String?,
    val vehicleRegion: String?,
    val latitude: Double?,
    val longitude: Double?,
) {
    /**
     * A masked phone wins over a direct one: with both set the result is PhoneNumber.Masked, with
     * only the direct number it is Direct, and with neither it is null.
     */
    constructor(dto: CourierDto) : this(
        id = CourierId(dto.id),
        name = dto.name,
        phone = dto.maskedPhone?.let(PhoneNumber::Masked) ?: dto.phone?.let(PhoneNumber::Direct),
        photoUrl = dto.photoUrl,
        isDeafMute = dto.isDeafMute,
        vehicleNumber = dto.vehicleNumber,
        vehicleRegion = dto.vehicleRegion,
        latitude = dto.latitude,
        longitude = dto.longitude,
    )

    /**
     * Exposes the same id under a second JVM getter name, and the JvmName annotations give both
     * getters plain names that Java code can call despite the value-class type.
     */
    @get:JvmName("getCourierId")
    val courierId: CourierId
        get() = id

    @JvmInline
    value class CourierId(val value: Long) {
        /**
         * Prints the bare number, so Courier's text shows id=42 rather than a wrapper form.
         */
        override fun toString(): String = value.toString()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Courier -> return false
            id != other.id -> return false
            name != other.name -> return false
            phone != other.phone -> return false
            photoUrl != other.photoUrl -> return false
            isDeafMute != other.isDeafMute -> return false
            vehicleNumber != other.vehicleNumber -> return false
            vehicleRegion != other.vehicleRegion -> return false
            latitude != other.latitude -> return false
            longitude != other.longitude -> return false
        }
        return true
    }

    /**
     * Combines the fields in equals order with the multiplier 31, where each null field adds 0 and
     * the flag adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isDeafMute) 1 else 0)
        result = 31 * result + (vehicleNumber?.hashCode() ?: 0)
        result = 31 * result + (vehicleRegion?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Courier(" +
            "id=$id, " +
            "name=$name, " +
            "phone=$phone, " +
            "photoUrl=$photoUrl, " +
            "isDeafMute=$isDeafMute, " +
            "vehicleNumber=$vehicleNumber, " +
            "vehicleRegion=$vehicleRegion, " +
            "latitude=$latitude, " +
            "longitude=$longitude" +
            ")"
    }
}
