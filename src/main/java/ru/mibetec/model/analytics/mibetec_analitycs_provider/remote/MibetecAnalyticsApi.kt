/*
 * Retrofit interface for the analytics backend. It has three POST calls, each sending its request
 * object as the body and emitting one ApiResponse. The paths are relative to the client's base
 * URL.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider.remote

import io.reactivex.Single
import app.analytics.EventRequest
import app.analytics.FormOpeningRequest
import app.analytics.UpdatePushDeliveryStatusRequest
import retrofit2.http.Body
import retrofit2.http.POST
import ru.mibetec.base.model.network.ApiResponse

interface MibetecAnalyticsApi {

    @POST("analytics")
    fun logEvent(@Body request: EventRequest): Single<ApiResponse>

    @POST("write-analytics")
    fun logFormOpening(@Body request: FormOpeningRequest): Single<ApiResponse>

    @POST("update-push-delivery-status")
    fun updatePushDeliveryStatus(@Body request: UpdatePushDeliveryStatusRequest): Single<ApiResponse>

}
