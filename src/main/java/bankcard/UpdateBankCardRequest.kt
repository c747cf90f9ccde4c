/*
 * Request body pairing a bank card id with its cvv2 value.
 */
package bankcard

import com.google.gson.annotations.SerializedName

data class UpdateBankCardRequest(
    @field:SerializedName("bank_card_id") val bankCardId: Int,
    @field:SerializedName("cvv2") val cvv: String,
)
