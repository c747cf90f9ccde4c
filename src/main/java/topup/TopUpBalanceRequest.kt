package topup

import da.c_2

/**
 * amount is kept as text, so the caller chooses its decimal format and precision.
 */
data class TopUpBalanceRequest(
    @field:c_2("bill_provider") val billProvider: String,
    @field:c_2("amount") val amount: String,
)
