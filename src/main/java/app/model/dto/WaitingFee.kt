package app.model.dto

import com.google.gson.annotations.SerializedName

/** Paid waiting at a point: when the courier arrived, when paid waiting began, its fee and length. */
class WaitingFee(
    @SerializedName("arrival_datetime") val arrivalDateTime: String,
    @SerializedName("start_paid_waiting_datetime") val startPaidWaitingDatetime: String?,
    @SerializedName("wait_compensation_fee_amount") val waitCompensationFeeAmount: String?,
    @SerializedName("wait_minutes") val waitMinutes: Int
)
