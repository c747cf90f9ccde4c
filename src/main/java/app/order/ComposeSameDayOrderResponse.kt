package app.order

import app.json.JsonKey
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class ComposeSameDayOrderResponse(
    @JsonKey("orders") var ordersCalculations: List<ComposeOrderResponse>? = null,
    @JsonKey("warnings") var warnings: List<String>? = null,
    @JsonKey("parameter_warnings") private var parameterWarnings: JsonElement? = null,
    @JsonKey("errors") var errors: List<String>? = null,
    @JsonKey("parameter_errors") private var parameterErrors: JsonElement? = null,
    @JsonKey("task") var task: ComposeSameDayOrderTaskDto? = null,
    @JsonKey("total_payment_details") private var paymentDetails: ComposeSameDayTotalPaymentDetailsDto? = null,
    @JsonKey("is_first_order") var isFirstOrder: Boolean? = null,
    @JsonKey("is_user_created") var isUserCreated: Boolean? = null
) {
    /**
     * parameter_errors may arrive as any JSON shape; a non-object, such as an array or JSON null,
     * yields null here instead of throwing a cast exception.
     */
    val parameterErrorsObject: JsonObject? get() = parameterErrors as? JsonObject
    val parameterWarningsObject: JsonObject? get() = parameterWarnings as? JsonObject
}
