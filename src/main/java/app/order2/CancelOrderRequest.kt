package app.order2

import com.google.gson.annotations.SerializedName

/**
 * 主动取消订单请求
 */
data class CancelOrderRequest(
    @SerializedName("order_id") private val orderId: Long,
    @SerializedName("substatus") private val cancelReason: String?
)
