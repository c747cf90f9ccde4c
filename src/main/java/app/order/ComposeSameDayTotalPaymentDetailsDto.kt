/*
 * Holds the totals for a same-day order set. Every amount is kept as the string the server sent,
 * so callers must parse it themselves.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class ComposeSameDayTotalPaymentDetailsDto(
    @SerializedName("payment") var paymentAmount: String? = null,
    @SerializedName("undiscounted_payment_amount") var undiscountedPaymentAmount: String? = null,
    @SerializedName("backpayment_amount") var backpaymentAmount: String? = null,
    @SerializedName("taking_amount") var takingAmount: String? = null,
    @SerializedName("buyout_amount") var buyoutAmount: String? = null
)
