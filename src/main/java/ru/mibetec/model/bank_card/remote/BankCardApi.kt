/*
 * Retrofit endpoints for cards, with paths relative to the configured base URL. Binding returns
 * URLs, unbind and update send a request body and get an ApiResponse, and listing returns the
 * cards. Each call yields one Rx Single.
 */
package ru.mibetec.model.bank_card.remote

import bankcard.BankCardBindingDto
import bankcard.BankCardsResponse
import bankcard.UnbindBankCardRequest
import bankcard.UpdateBankCardRequest
import io.reactivex.Single
import ru.mibetec.base.model.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BankCardApi {
    @POST(value = "request-bank-card-binding")
    fun requestBankCardBinding(): Single<BankCardBindingDto>

    @POST(value = "unbind-bank-card")
    fun unbindBankCard(@Body request: UnbindBankCardRequest): Single<ApiResponse>

    @POST(value = "update-bank-card")
    fun updateBankCard(@Body request: UpdateBankCardRequest): Single<ApiResponse>

    @GET(value = "bank-cards")
    fun queryBankCards(): Single<BankCardsResponse>
}
