/*
 * Gson fills bankCards from the bank_cards key, and getBankCards returns null when the response
 * lacked that key.
 */
package bankcard

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class BankCardsResponse : ApiResponse() {

    @field:SerializedName("bank_cards")
    private var bankCards: List<BankCardDto>? = null

    fun getBankCards(): List<BankCardDto>? {
        return bankCards
    }
}
