/*
 * Gson model of a reply with order and courier lists. Gson can leave these non-null lists null
 * when a key is absent.
 */
package network.order

import app.model.dto.CourierDto
import app.model.dto.OrderDto
import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<OrderDto>,

    @SerializedName("couriers")
    val couriers: List<CourierDto>,
) : ApiResponse()
