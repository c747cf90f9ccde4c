package app.order

import app.json.JsonKey
import app.model.dto.OrderDto
import com.google.gson.JsonArray

/**
 * Creation errors stay a raw JsonArray, so their element shape is left to whoever reads them.
 */
internal data class ComposeSameDayOrderTaskStatusResponse(
    @JsonKey("orders") var orders: List<OrderDto>? = null,
    @JsonKey("orders_creation_errors") var errors: JsonArray? = null,
    @JsonKey("task") var task: ComposeSameDayOrderTaskDto? = null,
    @JsonKey("total_payment_details") var paymentDetails: ComposeSameDayTotalPaymentDetailsDto? = null
)
