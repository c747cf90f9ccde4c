package ru.mibetec.model.order

import app.clock.Clock
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import money.Money
import org.joda.time.DateTime
import org.joda.time.Seconds
import app.order2.CancelOrderRequest
import app.order2.ValidateOrderCancelRequest
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.error.OrderCancelFailedException
import ru.mibetec.model.order.local.ActiveOrdersNetworkResource
import ru.mibetec.model.order.local.CancelReason
import ru.mibetec.model.order.local.CompletedOrdersNetworkResource
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.OrderMessage
import ru.mibetec.model.order.remote.api.OrdersApi

class OrderProvider(
    private val api: OrdersApi,
    private val appConfigProvider: AppConfigRepository,
    private val clock: Clock,
) : OrderRepository {

    private val activeOrdersNetworkResource = ActiveOrdersNetworkResource(
        api = api,
        idleRefreshLimitMinutes = appConfigProvider.serverConfig.getIdleRefreshLimitMinutes().toInt(),
        clock = clock
    )

    private val activeListUpdateObservable: Observable<List<Order>> = activeOrdersNetworkResource.observe()
        .filter { !it.state.isLoading }
        .map { it.data ?: emptyList() }

    private val completedOrdersNetworkResource = CompletedOrdersNetworkResource(
        api = api,
        idleRefreshLimitMinutes = appConfigProvider.serverConfig.getIdleRefreshLimitMinutes().toInt(),
        clock = clock
    )

    private val completedListUpdateObservable: Observable<List<Order>> = completedOrdersNetworkResource.observe()
        .filter { !it.state.isLoading }
        .map { it.data ?: emptyList() }

    val orderUpdateObservable: Observable<Order> =
        activeOrdersNetworkResource.orderUpdateObservable
            .mergeWith(completedOrdersNetworkResource.orderUpdateObservable)

    private val messagesByOrderId = HashMap<Order.Id, List<OrderMessage>>()

    // Seconds from now to the resource state's timestamp, or null when it is not set.
    override val activeOrdersCount: Int?
        get() = activeOrdersNetworkResource.snapshot().state.lastUpdateTime?.let {
            Seconds.secondsBetween(DateTime.now(), it).seconds
        }

    // Seconds from now to the resource state's timestamp, or null when it is not set.
    override val completedOrdersCount: Int?
        get() = completedOrdersNetworkResource.snapshot().state.lastUpdateTime?.let {
            Seconds.secondsBetween(DateTime.now(), it).seconds
        }

    override fun getActiveOrders(): Observable<List<Order>> = activeListUpdateObservable

    override fun getCompletedOrders(): Observable<List<Order>> = completedListUpdateObservable

    override fun getActiveOrdersFromBegining(force: Boolean): Single<OrdersResult> {
        val currentSingle = if (force) {
            activeOrdersNetworkResource.update()
        } else {
            activeOrdersNetworkResource.updateIfNeeded()
        }
        // Errors become OrdersResult.Error, so this Single itself never fails.
        return currentSingle
            .map { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun getMoreActiveOrders(): Single<OrdersResult> {
        val currentSingle = activeOrdersNetworkResource.loadNextPage()
        return currentSingle
            .map { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun getMoreCompletedOrders(query: String): Single<OrdersResult> {
        // A changed query restarts the completed list from its first page. An unchanged query
        // appends the next page.
        val currentSingle = if (completedOrdersNetworkResource.updateSearchQuery(query)) {
            completedOrdersNetworkResource.update()
        } else {
            completedOrdersNetworkResource.loadNextPage()
        }
        return currentSingle
            .map { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun getCompletedOrdersFromBegining(query: String, force: Boolean): Single<OrdersResult> {
        // updateSearchQuery must stay on the left of ||, so the new query is stored even when
        // force is true. With force first, short-circuiting would skip storing it.
        val currentSingle = if (completedOrdersNetworkResource.updateSearchQuery(query) || force) {
            completedOrdersNetworkResource.update()
        } else {
            completedOrdersNetworkResource.updateIfNeeded()
        }
        return currentSingle
            .map { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun validateCancelOrder(orderId: Long, reasonCode: String): Single<CancelValidationResult> {
        // Failures become CancelValidationResult.Error. Null warnings stay null, and a penalty
        // becomes Money only when present.
        return api.validateOrderCancel(ValidateOrderCancelRequest(orderId = orderId, reasonCode = reasonCode))
            .map {
                CancelValidationResult.Success(
                    isCancellationAllowed = it.isCancellationAllowed,
                    warnings = it.warnings?.map { w ->
                        CancelValidationResult.Success.Warning(
                            code = w.code,
                            content = w.content,
                            penaltyAmount = w.penaltyAmount?.let { amount -> Money(amount) }
                        )
                    }
                )
            }.onErrorReturn { CancelValidationResult.Error(it) }
    }

    override fun getOrderFresh(id: Order.Id): Single<Order> {
        // Active orders are searched before completed ones and the first match wins. Only a cache
        // miss goes to the network.
        val orders = activeOrdersNetworkResource.cachedData.orEmpty() + completedOrdersNetworkResource.cachedData.orEmpty()
        return orders.firstOrNull { it.id == id }
            ?.let { Single.just(it) }
            ?: fetchOrder(id)
    }

    override fun getOrderCancelReasons(orderId: Long): Single<List<CancelReason>> {
        return api.getOrderCancelReasons(orderId)
            .map { it.reasons.map { reason -> CancelReason(reason.code, reason.name) } }
    }

    override fun cancelOrder(orderId: Long, reasonCode: String?): Single<Order> {
        return api.cancelOrder(CancelOrderRequest(orderId = orderId, reasonCode = reasonCode))
            .flatMap {
                if (it.isSuccessful) {
                    // On success the order is fetched again, so both caches hold its post-cancel
                    // state. Transport errors pass through unchanged.
                    return@flatMap fetchOrder(Order.Id(orderId))
                } else {
                    return@flatMap Single.error<Order>(OrderCancelFailedException())
                }
            }
    }

    override fun getOrder(id: Order.Id): Maybe<Order> {
        val orders = activeOrdersNetworkResource.cachedData.orEmpty() + completedOrdersNetworkResource.cachedData.orEmpty()
        // This never touches the network, so it completes empty for any order not cached in either
        // list.
        return orders.firstOrNull { it.id == id }
            ?.let { Maybe.just(it) }
            ?: Maybe.empty()
    }

    override fun fetchOrder(id: Order.Id): Single<Order> {
        return api.getOrder(id)
            .map { response ->
                val order = toOrders(response).first()
                // Both resources get the fresh copy, so whichever list holds this order shows the
                // update.
                activeOrdersNetworkResource.replaceOrder(order)
                completedOrdersNetworkResource.replaceOrder(order)
                order
            }
    }

    override fun subscribeOrder(id: Order.Id): Observable<Order> {
        return orderUpdateObservable.filter { it.id == id }
    }

    override fun getCourierPreviousPoints(orderId: Order.Id): Single<List<CourierPreviousPoint>> {
        return api.getCourierPreviousPoints(orderId.value).map { res ->
            res.points.map { CourierPreviousPoint(it) }
        }
    }

    /**
     * After this, getOrder completes empty until the lists are loaded again.
     */
    override fun reset() {
        activeOrdersNetworkResource.clearCache()
        completedOrdersNetworkResource.clearCache()
    }

    override fun fetchOrderMessages(orderId: Order.Id): Single<List<OrderMessage>> {
        // Only the first 200 messages are requested. Each fetch replaces the list stored for that
        // order.
        return api.getOrderMessages(orderId.value, 200, 0)
            .map { res ->
                res.messages.map { OrderMessage(it) }
                    .also { messages -> messagesByOrderId[orderId] = messages }
            }
    }

    companion object {

        private var instance: OrderRepository? = null

        @JvmStatic
        fun getInstance(): OrderRepository {
            // Throws IllegalStateException while no instance is set.
            return instance ?: error("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
}
