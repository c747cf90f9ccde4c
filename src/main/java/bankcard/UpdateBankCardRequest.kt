package bankcard

import da.c_2

/**
 * cvv is a String, so leading zeros in the code are kept.
 */
data class UpdateBankCardRequest(
    @field:c_2("bank_card_id") val bankCardId: Int,
    @field:c_2("cvv2") val cvv: String,
)
