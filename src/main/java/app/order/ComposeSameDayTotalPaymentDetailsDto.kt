package app.order

import app.json.JsonKey

/**
 * Amounts stay strings; callers must parse them before any arithmetic or comparison.
 */
data class ComposeSameDayTotalPaymentDetailsDto(
    @JsonKey("payment") var paymentAmount: String? = null,
    @JsonKey("undiscounted_payment_amount") var undiscountedPaymentAmount: String? = null,
    @JsonKey("backpayment_amount") var backpaymentAmount: String? = null,
    @JsonKey("taking_amount") var takingAmount: String? = null,
    @JsonKey("buyout_amount") var buyoutAmount: String? = null
)
