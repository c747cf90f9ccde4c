package bankcard

import da.c_2

/**
 * Only type may be null; expirationDate stays an unparsed string.
 */
data class BankCardDto(
    @field:c_2("bank_card_id") var bankCardId: Int,
    @field:c_2("bank_card_number_mask") var bankCardNumberMask: String,
    @field:c_2("card_type") var type: String?,
    @field:c_2("is_last_used") var isLastUsed: Boolean,
    @field:c_2("expiration_date") var expirationDate: String,
    @field:c_2("provider") var provider: String
)
