/*
 * Declares Retrofit POST calls for tips: one requests a tip payment and returns a TipFlowDto, the
 * other marks a tip pending and completes without a body.
 */
package ru.mibetec.client.model.tips.remote

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import tips.MarkTipAsPendingRequest
import tips.RequestTipPaymentRequest
import dto.TipFlowDto

interface TipsApi {
    @POST("request-tip-payment")
    fun requestTipsPayment(@Body request: RequestTipPaymentRequest): Single<TipFlowDto>

    @POST("mark-tip-as-pending")
    fun markTipAsPending(@Body request: MarkTipAsPendingRequest): Completable
}
