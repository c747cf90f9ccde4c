package app.order2

import da.JsonKey

/**
 * Same fields as CancelOrderRequest; cancelReason is sent under the "substatus" key.
 */
data class ValidateOrderCancelRequest(
    @JsonKey("order_id") private val orderId: Long,
    @JsonKey("substatus") private val cancelReason: String?
)
