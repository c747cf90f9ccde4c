package com.zenberel.delivery.client.model.order.compose.remote

import app.order.ComposeHyperlocalOrderRequest
import app.order.ComposeOrderRequest
import app.order.ComposeOrderRequest2
import app.order.ComposeOrderResponse
import app.order.ComposeOrderResponse2
import app.order.ComposeTaskStatusResponse
import app.order.OptimizeRouteRequest
import app.order.OptimizeRouteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative. The request type decides which overload, and so which response type, is
 * used.
 */
interface ComposeOrderApi {
    @POST("calculate-order")
    fun calculateOrder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @POST("create-order")
    fun createOrder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @POST("edit-order")
    fun editOder(@Body request: ComposeOrderRequest): Single<ComposeOrderResponse>

    /**
     * Hyperlocal requests share the calculate, create and edit paths of regular orders. Only the
     * request type differs.
     */
    @POST("calculate-order")
    fun calculateHyperlocalOrder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("create-order")
    fun createOrder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("edit-order")
    fun editOder(@Body request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @POST("calculate-sameday-orders")
    fun calculateSameDayOrder(@Body request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    @POST("bulk-create-sameday-orders")
    fun createSameDayOrder(@Body request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    /**
     * All three editOder overloads use the same edit-order path. Only this one returns
     * ComposeOrderResponse2.
     */
    @POST("edit-order")
    fun editOder(@Body request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    /**
     * The task id is passed as the task_id parameter.
     */
    @GET("bulk-create-orders-task-status")
    fun checkCreateSameDayOrderStatus(@Query("task_id") taskId: Long): Single<ComposeTaskStatusResponse>

    @POST("optimize-route")
    fun optimizeRoute(@Body request: OptimizeRouteRequest): Single<OptimizeRouteResponse>

}
