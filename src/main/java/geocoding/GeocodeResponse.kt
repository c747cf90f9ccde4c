/*
 * Gson model of a geocoding reply holding one address.
 */
package geocoding

import com.google.gson.annotations.SerializedName
import geoaddress.GeocodeAddress

data class GeocodeResponse(
    @SerializedName("address") val address: GeocodeAddress
)
