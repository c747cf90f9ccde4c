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
import yh.a_2
import yh.f_2
import yh.o_2
import yh.t_2

/**
 * Paths are relative. The request type decides which overload, and so which response type, is
 * used.
 */
interface ComposeOrderApi {
    @o_2("calculate-order")
    fun calculateOrder(@a_2 request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @o_2("create-order")
    fun createOrder(@a_2 request: ComposeOrderRequest): Single<ComposeOrderResponse>

    @o_2("edit-order")
    fun editOder(@a_2 request: ComposeOrderRequest): Single<ComposeOrderResponse>

    /**
     * Hyperlocal requests share the calculate, create and edit paths of regular orders. Only the
     * request type differs.
     */
    @o_2("calculate-order")
    fun calculateHyperlocalOrder(@a_2 request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @o_2("create-order")
    fun createOrder(@a_2 request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @o_2("edit-order")
    fun editOder(@a_2 request: ComposeHyperlocalOrderRequest): Single<ComposeOrderResponse>

    @o_2("calculate-sameday-orders")
    fun calculateSameDayOrder(@a_2 request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    @o_2("bulk-create-sameday-orders")
    fun createSameDayOrder(@a_2 request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    /**
     * All three editOder overloads use the same edit-order path. Only this one returns
     * ComposeOrderResponse2.
     */
    @o_2("edit-order")
    fun editOder(@a_2 request: ComposeOrderRequest2): Single<ComposeOrderResponse2>

    /**
     * The task id is passed as the task_id parameter.
     */
    @f_2("bulk-create-orders-task-status")
    fun checkCreateSameDayOrderStatus(@t_2("task_id") taskId: Long): Single<ComposeTaskStatusResponse>

    @o_2("optimize-route")
    fun optimizeRoute(@a_2 request: OptimizeRouteRequest): Single<OptimizeRouteResponse>

}
