/*
 * Retrofit endpoints on one recipient-points path: a paged list by offset and count, and a single
 * point looked up by point_id.
 */
package ru.mibetec.model.order.remote.api

import io.reactivex.Single
import network.order.RecipientPointsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RecipientPointsApi {
    @GET("recipient-points")
    fun getRecipientPoints(
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Single<RecipientPointsResponse>

    @GET("recipient-points")
    fun getRecipientPoint(
        @Query("point_id") id: Long
    ): Single<RecipientPointsResponse>
}
