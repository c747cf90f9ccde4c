/*
 * Gson shape of same-day weight settings: default and maximum kilograms and a default flag, all
 * nullable.
 */
package dto

import com.google.gson.annotations.SerializedName

class SameDayWeightFeeSettingsDto(
    @SerializedName("default_weight_kg")
    val defaultWeightKg: Int?,
    @SerializedName("max_weight_kg")
    val maxWeightKg: Int?,
    @SerializedName("is_default")
    val isDefault: Boolean?
)
