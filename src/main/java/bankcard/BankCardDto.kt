/*
 * Holds one bank card as Gson reads it from JSON, each field bound to its snake_case key;
 * card_type is the only nullable field.
 */
package bankcard

import com.google.gson.annotations.SerializedName

data class BankCardDto(
    @field:SerializedName("bank_card_id") var bankCardId: Int,
    @field:SerializedName("bank_card_number_mask") var bankCardNumberMask: String,
    @field:SerializedName("card_type") var type: String?,
    @field:SerializedName("is_last_used") var isLastUsed: Boolean,
    @field:SerializedName("expiration_date") var expirationDate: String,
    @field:SerializedName("provider") var provider: String
)
