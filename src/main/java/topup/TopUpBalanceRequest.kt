/*
 * Request body for a balance top-up; the amount travels as a string.
 */
package topup

import com.google.gson.annotations.SerializedName

data class TopUpBalanceRequest(
    @field:SerializedName("bill_provider") val billProvider: String,
    @field:SerializedName("amount") val amount: String,
)
