/*
 * Parses a courier-assignment response: an assignment time kept as a raw string, plus a list of
 * candidate couriers.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

data class CourierAssigmentDto(
    @SerializedName("assignment_datetime") val dateTime: String?, // время назначения курьера
    @SerializedName("possible_couriers") val possibleCouriers: List<PossibleCourier>
) {
    /**
     * Each candidate carries only a required face photo URL.
     */
    data class PossibleCourier(
        @SerializedName("face_photo_url") val photoUrl: String
    )
}
