package clientaddresses

import json.JsonKey

/**
 * Every field is nullable, so any field may be missing. Latitude and longitude can each be present
 * without the other.
 */
internal data class ClientAddressDto(
    @JsonKey("title") val title: String?,
    @JsonKey("phone") val phone: String?,
    @JsonKey("note") val note: String?,
    @JsonKey("address") val address: String?,
    @JsonKey("latitude") val latitude: Double?,
    @JsonKey("longitude") val longitude: Double?,
    @JsonKey("entrance_number") val entranceNumber: String?,
    @JsonKey("floor_number") val floorNumber: String?,
    @JsonKey("apartment_number") val apartmentNumber: String?,
    @JsonKey("invisible_mile_navigation_instructions") val invisibleMileNavigationInstructions: String?
)
