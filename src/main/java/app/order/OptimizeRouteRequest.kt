package app.order

import app.json.JsonKey
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData

internal data class OptimizeRouteRequest(
    @JsonKey("points") private val points: List<RoutePoint>
) {
    /**
     * A null address becomes an empty string so the point keeps its position, and the points list
     * always matches the address count.
     */
    constructor(orderData: ComposeOrderData): this(
        orderData.addresses.map { RoutePoint(it.address ?: "") }
    )
}
