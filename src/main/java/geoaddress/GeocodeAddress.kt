/*
 * Gson model of one geocoded address: formatted text and coordinates.
 */
package geoaddress

import com.google.gson.annotations.SerializedName

data class GeocodeAddress(
    @SerializedName("formatted_address") val formattedAddress: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
