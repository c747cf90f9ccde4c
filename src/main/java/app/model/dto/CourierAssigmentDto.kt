package app.model.dto

import app.json.JsonKey

/**
 * The assignment time may be absent, but the courier list and each photo URL are declared
 * non-null.
 */
data class CourierAssigmentDto(
    @JsonKey("assignment_datetime") val dateTime: String?, // время назначения курьера
    @JsonKey("possible_couriers") val possibleCouriers: List<PossibleCourier>
) {
    data class PossibleCourier(
        @JsonKey("face_photo_url") val photoUrl: String
    )
}
