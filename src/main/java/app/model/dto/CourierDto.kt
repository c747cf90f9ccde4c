package app.model.dto

import app.json.JsonKey

/**
 * Only id, name and isDeafMute are non-null; phone, vehicle and each coordinate may be absent
 * independently.
 */
data class CourierDto(
    @JsonKey("user_id")
    val id: Long,
    @JsonKey("name")
    val name: String,
    @JsonKey("phone")
    val phone: String?,
    @JsonKey("masked_phone")
    val maskedPhone: String?,
    @JsonKey("photo_url")
    val photoUrl: String?,
    @JsonKey("is_deaf_mute")
    val isDeafMute: Boolean,
    @JsonKey("vehicle_number")
    val vehicleNumber: String?,
    @JsonKey("vehicle_region")
    val vehicleRegion: String?,
    @JsonKey("latitude")
    val latitude: Double?,
    @JsonKey("longitude")
    val longitude: Double?
)
