package app.order

import com.google.gson.annotations.SerializedName

/**
 * One address of the route sent for optimization, in the order of the form.
 */
data class RoutePoint(
    @SerializedName("address") val address: String
)
