/*
 * Holds the server reply to a compose request as parsed by Gson. It carries the created order,
 * warnings and errors as string lists, per-parameter warnings and errors kept as raw JSON, a
 * creation count and optional payment redirect data.
 */
package app.order

import com.google.gson.JsonElement
import app.model.dto.OrderDto
import com.google.gson.annotations.SerializedName

data class ComposeOrderResponse(
    @SerializedName("order") var order: OrderDto?,
    @SerializedName("warnings") var warnings: List<String>?,
    @SerializedName("parameter_warnings") private var parameterWarnings: JsonElement?,
    @SerializedName("errors") var errors: List<String>?,
    @SerializedName("parameter_errors") private var parameterErrors: JsonElement?,
    @SerializedName("created_orders_count") var createOrdersCount: Int?,
    @SerializedName("is_user_created") var isUserCreated: Boolean?,
    @SerializedName("payment_data") var paymentData: PaymentData?
) {
    data class PaymentData(
        @SerializedName("payment_url") var paymentUrl: String,
        @SerializedName("redirect_success_url") var redirectSuccessUrl: String,
        @SerializedName("redirect_fail_url") var redirectFailUrl: String
    )

    /**
     * Returns the element only when it is a JSON object. An array, a primitive or JSON null gives
     * null.
     */
    fun getParameterErrors() = parameterErrors as? com.google.gson.JsonObject

    fun getParameterWarnings() = parameterWarnings as? com.google.gson.JsonObject
}
