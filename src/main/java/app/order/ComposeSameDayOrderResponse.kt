/*
 * Holds the server's reply to a same-day compose call: the created orders, warnings, errors, an
 * optional task and payment totals. Gson fills the mutable fields. The parameter maps stay as raw
 * JsonElement and are reached only through safe casts.
 */
package app.order

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class ComposeSameDayOrderResponse(
    @SerializedName("orders") var orders: List<ComposeOrderResponse>? = null,
    @SerializedName("warnings") var warnings: List<String>? = null,
    @SerializedName("parameter_warnings") private var parameterWarnings: JsonElement? = null,
    @SerializedName("errors") var errors: List<String>? = null,
    @SerializedName("parameter_errors") private var parameterErrors: JsonElement? = null,
    @SerializedName("task") var task: ComposeSameDayOrderTaskDto? = null,
    @SerializedName("total_payment_details") private var paymentDetails: ComposeSameDayTotalPaymentDetailsDto? = null,
    @SerializedName("is_first_order") var isFirstOrder: Boolean? = null,
    @SerializedName("is_user_created") var isUserCreated: Boolean? = null
) {
    /**
     * Null when parameter_errors is absent or is any non-object JSON value, such as an array.
     */
    val parameterErrorsObject: JsonObject? get() = parameterErrors as? JsonObject
    /**
     * Uses the same cast rule for parameter_warnings.
     */
    val parameterWarningsObject: JsonObject? get() = parameterWarnings as? JsonObject
}
