/*
 * Holds one address suggestion in the app's own form, built either directly or from a suggestion
 * DTO.
 */
package app.addresssuggestion

import addresssuggestion.AddressSuggestionDto
import ru.mibetec.base.utils.GeoLocation

data class AddressSuggestion(
    val formattedAddress: String,
    val streetLevelAddress: String,
    val cityLevelAddress: String,
    val isFinalAddress: Boolean,
    val addressLocation: GeoLocation?,
    val placeId: String?
) {
    /**
     * Throws when the DTO has no formatted address; a missing street or city text becomes an empty
     * string and a missing final flag becomes false.
     */
    internal constructor(dto: AddressSuggestionDto) : this(
        formattedAddress = dto.formattedAddress!!,
        streetLevelAddress = dto.streetLevelAddress ?: "",
        cityLevelAddress = dto.cityLevelAddress ?: "",
        isFinalAddress = dto.isFinalAddress ?: false,
        addressLocation = if (dto.latitude != null && dto.longitude != null) {
            GeoLocation(dto.latitude!!, dto.longitude!!)
        } else {
            null
        },
        placeId = dto.placeId
    )

}
