/*
 * Gson model of reverse-geocoding results; addresses is null when absent.
 */
package geocoding

import com.google.gson.annotations.SerializedName
import geoaddress.GeocodeAddress

data class ReverseGeocodeResponse(
    @SerializedName("addresses") val addresses: List<GeocodeAddress>?
)
