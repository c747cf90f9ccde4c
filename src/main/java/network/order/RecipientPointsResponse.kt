/*
 * Gson model of a reply with recipient points, orders and couriers read from the points, orders
 * and couriers keys, on top of whatever ApiResponse holds.
 */
package network.order

import app.model.dto.CourierDto
import app.model.dto.OrderDto
import app.model.dto.RecipientPointDto
import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

data class RecipientPointsResponse(
    @SerializedName("points")
    val points: List<RecipientPointDto>,

    @SerializedName("orders")
    val orders: List<OrderDto>,

    @SerializedName("couriers")
    val couriers: List<CourierDto>,
) : ApiResponse()
