package network.order

import app.model.dto.CourierDto
import app.model.dto.OrderDto
import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * Couriers come back as their own list next to the orders rather than inside each order.
 */
data class OrdersResponse(
    @JsonKey("orders")
    val orders: List<OrderDto>,

    @JsonKey("couriers")
    val couriers: List<CourierDto>,
) : ApiResponse()
