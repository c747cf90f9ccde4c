/*
 * A latitude and longitude pair, read from or written to JSON under those keys.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,
)
