/*
 * The door-to-door fee of one vehicle type, with the amount kept as a string.
 */
package api

import com.google.gson.annotations.SerializedName

class DoorToDoorPriceDto(
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Long?,
    @SerializedName("door_to_door_fee_amount")
    val doorToDoorFeeAmount: String?
)
