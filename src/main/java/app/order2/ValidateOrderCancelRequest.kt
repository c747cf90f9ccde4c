/*
 * Holds an order id and nullable cancel reason, which Gson writes as order_id and substatus.
 */
package app.order2

import com.google.gson.annotations.SerializedName

data class ValidateOrderCancelRequest(
    @SerializedName("order_id") private val orderId: Long,
    @SerializedName("substatus") private val cancelReason: String?
)
