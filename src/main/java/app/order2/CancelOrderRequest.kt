package app.order2

import da.JsonKey

/**
 * 主动取消订单请求
 */
data class CancelOrderRequest(
    @JsonKey("order_id") private val orderId: Long,
    @JsonKey("substatus") private val cancelReason: String?
)
