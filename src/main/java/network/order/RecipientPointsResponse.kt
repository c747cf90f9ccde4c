package network.order

import app.model.dto.CourierDto
import app.model.dto.OrderDto
import app.model.dto.RecipientPointDto
import json.JsonKey
import ru.mibetec.base.model.network.ApiResponse

/**
 * One response carries the recipient points together with the orders and couriers they relate to.
 */
data class RecipientPointsResponse(
    @JsonKey("points")
    val points: List<RecipientPointDto>,

    @JsonKey("orders")
    val orders: List<OrderDto>,

    @JsonKey("couriers")
    val couriers: List<CourierDto>,
) : ApiResponse()
