/*
 * Gson shape of one client address as the server sends it, with each field bound to a snake_case
 * JSON key. Every property is nullable, so any key may be absent, and the coordinates come as two
 * separate doubles.
 */
package clientaddresses

import com.google.gson.annotations.SerializedName

internal data class ClientAddressDto(
    @SerializedName("title") val title: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("entrance_number") val entranceNumber: String?,
    @SerializedName("floor_number") val floorNumber: String?,
    @SerializedName("apartment_number") val apartmentNumber: String?,
    @SerializedName("invisible_mile_navigation_instructions") val invisibleMileNavigationInstructions: String?
)
