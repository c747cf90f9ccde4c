package ru.mibetec.model.bank_card.remote

import bankcard.BankCardBindingDto
import bankcard.BankCardsResponse
import bankcard.UnbindBankCardRequest
import bankcard.UpdateBankCardRequest
import io.reactivex.x_2
import ru.mibetec.base.model.network.ApiResponse
import yh.a_2
import yh.f_2
import yh.o_2

/**
 * BankCardsNetworkResource reads queryBankCards and keeps only the response's bankCards list.
 */
interface BankCardApi {
    @o_2(value = "request-bank-card-binding")
    fun requestBankCardBinding(): x_2<BankCardBindingDto>

    @o_2(value = "unbind-bank-card")
    fun unbindBankCard(@a_2 request: UnbindBankCardRequest): x_2<ApiResponse>

    @o_2(value = "update-bank-card")
    fun updateBankCard(@a_2 request: UpdateBankCardRequest): x_2<ApiResponse>

    @f_2(value = "bank-cards")
    fun queryBankCards(): x_2<BankCardsResponse>
}
