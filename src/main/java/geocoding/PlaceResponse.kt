/*
 * Gson model of a place lookup reply with one address.
 */
package geocoding

import com.google.gson.annotations.SerializedName
import geoaddress.GeocodeAddress

data class PlaceResponse(
    @SerializedName("address") val address: GeocodeAddress
)
