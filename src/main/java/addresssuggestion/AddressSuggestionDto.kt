/*
 * Gson maps each snake_case JSON key to the property under it. Every field is nullable, so a key
 * missing from the response leaves null.
 */
package addresssuggestion

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two suggestions with equal fields compare equal and share a hash code.
 */
data class AddressSuggestionDto(
    @SerializedName("formatted_address") val formattedAddress: String?,
    @SerializedName("street_level_address") val streetLevelAddress: String?,
    @SerializedName("city_level_address") val cityLevelAddress: String?,
    @SerializedName("is_final_address") val isFinalAddress: Boolean?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("place_id") val placeId: String?
)
