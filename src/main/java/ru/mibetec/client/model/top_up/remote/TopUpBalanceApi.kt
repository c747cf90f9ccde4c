/*
 * Declares one Retrofit POST call that sends a top-up balance request and emits the top-up methods
 * response once.
 */
package ru.mibetec.client.model.top_up.remote

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import topup.TopUpBalanceRequest
import topupmethods.TopUpMethodsResponse

interface TopUpBalanceApi {
    @POST("request-top-up-balance")
    fun requestTopUpBalanceMethods(@Body request: TopUpBalanceRequest): Single<TopUpMethodsResponse>
}
