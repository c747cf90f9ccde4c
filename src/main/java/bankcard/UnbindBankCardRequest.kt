/*
 * Request body naming the bank card to unbind by its id.
 */
package bankcard

import com.google.gson.annotations.SerializedName

data class UnbindBankCardRequest(
    @field:SerializedName("bank_card_id") val bankCardId: Int,
)
