package network.order

import json.JsonKey

/**
 * Outcome of an order cancellation, read from the is_successful key; the flag is non-null.
 */
data class CancelOrderResponse(
    @JsonKey("is_successful")
    val isSuccessful: Boolean
)
