/*
 * Declares the order data contract, with every lookup, search, cancellation and courier-trail call
 * returning an RxJava Single, Maybe or Observable. List loads are wrapped in OrdersResult, and
 * cancellation checks are wrapped in CancelValidation, so callers branch on the subtype.
 * CancelValidation.Success also works out a penalty and a display message from its warnings. The
 * Long-id overloads wrap the raw id in OrderId and delegate to the OrderId variants.
 */
package ru.mibetec.model.order

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import money.Money
import ru.mibetec.model.order.local.CancelReason
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.Order.OrderId
import ru.mibetec.model.order.local.OrderMessage

interface OrderRepository {
    /**
     * Outcome of a list load: either the orders or the throwable that stopped the load.
     */
    sealed class OrdersResult {
        class Loaded(val orders: List<Order>) : OrdersResult()
        class Error(val throwable: Throwable) : OrdersResult()
    }

    fun getOrders(): Single<OrdersResult>
    fun searchOrders(query: String?): Single<OrdersResult>
    /**
     * The force flag is passed through to the implementation, which decides whether to bypass its
     * cache.
     */
    fun getOrdersForced(force: Boolean): Single<OrdersResult>
    fun searchOrdersRefreshed(query: String?, force: Boolean): Single<OrdersResult>
    fun loadOrder(id: OrderId): Single<Order>
    fun getOrderFresh(id: OrderId): Single<Order>
    fun getOrderSingle(id: OrderId): Observable<Order>
    fun getOrderSingleRefreshed(id: OrderId): Observable<Order>
    fun getOrderUpdates(id: OrderId): Single<Order>
    fun observeOrder(id: OrderId): Single<Order>
    fun getOrder(id: OrderId): Maybe<Order>
    fun getOrderMaybeById(id: OrderId): Maybe<Order>
    fun getOrderMaybe(orderId: Long): Maybe<Order>

    // For Java callers, which hold the raw id: the OrderId variants get mangled JVM names.
    fun getOrderSingleRefreshed(id: Long): Observable<Order> = getOrderSingleRefreshed(OrderId(id))
    fun getOrderUpdates(id: Long): Single<Order> = getOrderUpdates(OrderId(id))
    fun getOrder(id: Long): Maybe<Order> = getOrder(OrderId(id))
    fun getOrderExtras(id: Long): Single<List<OrderMessage>> = getOrderExtras(OrderId(id))

    fun getOrderDetails(orderId: Long): Single<List<CancelReason>>
    fun cancelOrder(orderId: Long, reasonCode: String?): Single<Order>
    sealed class CancelValidation {
        // Both fields may be null. A null warnings list gives a null penalty and a null message.
        // For example, warnings whose contents are "Fee applies", "  " and null give the message
        // "Fee applies".
        class Success(
            val isCancellationAllowed: Boolean?,
            val warnings: List<Warning>?
        ) : CancelValidation() {
            // First penalty amount found among the warnings
            val penalty: Money? =
                warnings
                    ?.mapNotNull { it.penaltyAmount }
                    ?.firstOrNull()

            // Non-blank warning texts joined into one message, or null if there are none
            val message: String? =
                warnings
                    ?.mapNotNull { it.content?.takeIf { it.isNotBlank() } }
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(" ")


            /**
             * penaltyAmount is optional, so penalty takes the first warning that carries one, not
             * necessarily the first warning.
             */
            data class Warning(
                val code: String,
                val content: String?,
                val penaltyAmount: Money?,
            )
        }

        // Wraps the error raised while validating a cancellation.
        class Failure(val throwable: Throwable) : CancelValidation()
    }

    /**
     * reasonCode defaults to null, so a cancellation can be validated before a reason is chosen.
     */
    fun validateCancelOrder(orderId: OrderId, reasonCode: String? = null): Single<CancelValidation>
    fun getCourierTrail(orderId: Long): Single<List<CourierPreviousPoint>>
    fun getCourierPreviousPoints(orderId: Long): Single<List<CourierPreviousPoint>>
    fun getOrderExtras(id: OrderId): Single<List<OrderMessage>>

    fun getActiveOrders(): Observable<List<Order>>
    fun getCompletedOrders(): Observable<List<Order>>
    /**
     * The counts are nullable, so callers must handle a null result.
     */
    fun getActiveOrdersCount(): Int?
    fun getCompletedOrdersCount(): Int?
    fun reset()
}
