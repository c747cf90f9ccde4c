package app.order

import com.google.gson.annotations.SerializedName
import app.model.dto.OrderDto
import com.google.gson.JsonArray

/**
 * Creation errors stay a raw JsonArray, so their element shape is left to whoever reads them.
 */
data class ComposeSameDayOrderTaskStatusResponse(
    @SerializedName("orders") var orders: List<OrderDto>? = null,
    @SerializedName("orders_creation_errors") var errors: JsonArray? = null,
    @SerializedName("task") var task: ComposeSameDayOrderTaskDto? = null,
    @SerializedName("total_payment_details") var paymentDetails: ComposeSameDayTotalPaymentDetailsDto? = null
) {
    /**
     * True once the task reports the status "completed"; a missing task counts as incomplete.
     */
    val isCompleted: Boolean
        get() = task?.status == "completed"
}
