package app.order

import com.google.gson.JsonElement
import app.model.dto.OrderDto
import json.JsonKey

/**
 * The server reply. Every field is nullable because success and failure replies fill different
 * keys.
 */
data class ComposeOrderResponse(
    @JsonKey("order") var order: OrderDto?,
    @JsonKey("warnings") var warnings: List<String>?,
    @JsonKey("parameter_warnings") private var parameterWarnings: JsonElement?,
    @JsonKey("errors") var errors: List<String>?,
    @JsonKey("parameter_errors") private var parameterErrors: JsonElement?,
    @JsonKey("created_orders_count") var createOrdersCount: Int?,
    @JsonKey("is_user_created") var isUserCreated: Boolean?,
    @JsonKey("payment_data") var paymentData: PaymentData?
) {
    /**
     * All three URLs are non-null, so a payment_data object must carry every key.
     */
    data class PaymentData(
        @JsonKey("payment_url") var paymentUrl: String,
        @JsonKey("redirect_success_url") var redirectSuccessUrl: String,
        @JsonKey("redirect_fail_url") var redirectFailUrl: String
    )

    /**
     * Kept as raw JSON. The cast yields null when the value is absent or not of that type, for
     * example a JSON array.
     */
    fun getParameterErrors() = parameterErrors as? com.google.gson.JsonObject

    fun getParameterWarnings() = parameterWarnings as? com.google.gson.JsonObject
}
