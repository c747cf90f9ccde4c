/*
 * Declares Retrofit endpoints for calculating, creating and editing orders, each returning an
 * RxJava Single. Standard and hyperlocal requests share the calculate-order, create-order and
 * edit-order paths through overloads that differ only by body type. Same-day orders use their own
 * calculation and bulk-creation paths, with a separate task status query. Route optimisation has
 * its own path.
 */
package com.zenberel.delivery.client.model.order.compose.remote

import app.order.ComposeHyperlocalOrderRequest
import app.order.ComposeOrderRequest
import app.order.ComposeSameDayOrderRequest
import app.order.ComposeOrderResponse
import app.order.ComposeSameDayOrderResponse
import app.order.ComposeSameDayOrderTaskStatusResponse
import app.order.OptimizeRouteRequest
import app.order.OptimizeRouteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ComposeOrderApi {
    @POST("calculate-order")
    fun calculateOrder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @POST("create-order")
    fun createOrder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @POST("edit-order")
    fun editOder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    /**
     * Same path as calculateOrder. Only the request body type differs, so both request shapes
     * reach one endpoint.
     */
    @POST("calculate-order")
    fun calculateHyperlocalOrder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("create-order")
    fun createOrder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("edit-order")
    fun editOder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("calculate-sameday-orders")
    fun calculateSameDayOrder(@Body request: ComposeSameDayOrderRequest): Single<ComposeSameDayOrderResponse>

    /**
     * Bulk creation answers with the same response type as the same-day calculation.
     */
    @POST("bulk-create-sameday-orders")
    fun createSameDayOrder(@Body request: ComposeSameDayOrderRequest): Single<ComposeSameDayOrderResponse>

    /**
     * All three editOder overloads use the same edit-order path. Only this one returns
     * ComposeSameDayOrderResponse.
     */
    @POST("edit-order")
    fun editOder(@Body request: ComposeSameDayOrderRequest): Single<ComposeSameDayOrderResponse>

    /**
     * This is the only GET here: taskId is sent as the task_id query parameter rather than in a
     * body.
     */
    @GET("bulk-create-orders-task-status")
    fun checkCreateSameDayOrderStatus(@Query("task_id") taskId: Long): Single<ComposeSameDayOrderTaskStatusResponse>

    @POST("optimize-route")
    fun optimizeRoute(@Body request: OptimizeRouteRequest): Single<OptimizeRouteResponse>

}
