/*
 * Declares the Retrofit GET to delivery-intervals, which sends date and form_type as string query
 * parameters and emits one DeliveryIntervalsDto.
 */
package com.zenberel.delivery.client.model.order.delivery_interval.remote

import quanedex.DeliveryIntervalsDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface QuaneDexApi {

    @GET("delivery-intervals")
    fun queryIntervals(
        @Query("date") date: String,
        @Query("form_type") formType: String
    ): Single<DeliveryIntervalsDto>
}
