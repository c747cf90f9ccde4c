/*
 * Declares Retrofit endpoints for reading orders, cancel reasons, courier points and order inbox
 * messages, and for validating and sending an order cancellation. Each method maps to one HTTP
 * request and returns an RxJava Single of the response, and the interface holds no state.
 */
package ru.mibetec.model.order.remote.api

import app.order2.CancelOrderRequest
import app.order2.ValidateOrderCancelRequest
import io.reactivex.Single
import network.order.CancelOrderResponse
import network.order.CancelReasonsResponse
import network.order.CourierPreviousPointsResponse
import network.order.OrderMessagesResponse
import network.order.OrdersResponse
import network.order.ValidateOrderCancelResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApi {

    @GET("orders")
    fun getOrder(
        @Query("order_id")
        id: Long
    ): Single<OrdersResponse>

    /**
     * The status_category filter is fixed in the path, and Retrofit appends offset and count after
     * it, so offset 20 and count 10 request orders?status_category=undelivered&offset=20&count=10.
     */
    @GET("orders?status_category=undelivered")
    fun getActiveOrders(
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Single<OrdersResponse>

    /**
     * If searchQuery is null, Retrofit leaves search_text out of the request.
     */
    @GET("orders?status_category=finished")
    fun getCompletedOrders(
        @Query("offset") offset: Int,
        @Query("count") count: Int,
        @Query("search_text") searchQuery: String? = ""
    ): Single<OrdersResponse>

    @GET("cancel-reasons")
    fun getOrderCancelReasons(
        @Query("order_id")
        orderId: Long
    ): Single<CancelReasonsResponse>

    @POST("cancel-order")
    fun cancelOrder(@Body request: CancelOrderRequest): Single<CancelOrderResponse>

    /**
     * This endpoint is separate from cancel-order, and nothing here links the two calls, so the
     * caller decides whether to validate before cancelling.
     */
    @POST("validate-cancel-order")
    fun validateOrderCancel(@Body request: ValidateOrderCancelRequest): Single<ValidateOrderCancelResponse>

    @GET("courier-previous-points")
    fun getCourierPreviousPoints(
        @Query("order_id")
        orderId: Long
    ): Single<CourierPreviousPointsResponse>

    /**
     * Paging here uses page and page-size rather than the offset and count used by the order
     * lists, so callers must convert between the two schemes.
     */
    @GET("messages-inbox")
    fun getOrderMessages(
        @Query("order_id")
        orderId: Long,
        @Query("page-size")
        pageSize: Int,
        @Query("page")
        page: Int
    ): Single<OrderMessagesResponse>

}
