/*
 * Gson reads one weight-fee entry keyed by vehicle type; weights are whole kilograms, and any
 * absent key leaves its field null.
 */
package configdto

import com.google.gson.annotations.SerializedName

class WeightFeeDto(
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Long?,
    @SerializedName("default_weight_kg")
    val defaultWeightKg: Int?,
    @SerializedName("max_weight_kg")
    val maxWeightKg: Int?,
    @SerializedName("is_default")
    val isDefault: Boolean?
)
