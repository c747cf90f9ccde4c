/*
 * Builds a route-optimization request body from composed order data.
 */
package app.order

import com.google.gson.annotations.SerializedName
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData

data class OptimizeRouteRequest(
    @SerializedName("points") private val points: List<RoutePoint>
) {
    /**
     * A null address is sent as an empty string, so there is still one point per address.
     */
    constructor(orderData: ComposeOrderData): this(
        orderData.addresses.map { RoutePoint(it.address ?: "") }
    )
}
