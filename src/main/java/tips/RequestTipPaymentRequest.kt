/*
 * Request body carrying the order's id, which Gson serializes as order_id.
 */
package tips

import com.google.gson.annotations.SerializedName

data class RequestTipPaymentRequest(
    @field:SerializedName("order_id") val orderId: Long
)
