package bankcard

import da.c_2
import ru.mibetec.base.model.network.ApiResponse

class BankCardsResponse : ApiResponse() {

    @field:c_2("bank_cards")
    private var bankCards: List<BankCardDto>? = null

    /**
     * Returns null while bankCards is unset; callers must handle that separately from an empty
     * list.
     */
    fun getBankCards(): List<BankCardDto>? {
        return bankCards
    }
}
