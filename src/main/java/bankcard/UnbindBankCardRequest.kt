package bankcard

import da.c_2

/**
 * The card is identified only by the same bank_card_id value that BankCardDto carries.
 */
data class UnbindBankCardRequest(
    @field:c_2("bank_card_id") val bankCardId: Int,
)
