/*
 * Implements OrderRepository on top of OrdersApi, with one network resource for active orders and
 * one for completed orders, both built with the refresh interval from the server config. List
 * observers receive each resource's emissions only once loading has finished. Single-order lookups
 * search both caches before calling the API. loadOrder is the shared path for a fresh fetch, and
 * it writes the fetched order back into both resources. The list and cancel-validation methods
 * wrap outcomes in OrdersResult or CancelValidation, so their failures arrive as values rather
 * than as stream errors.
 */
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
import ru.mibetec.model.order.local.Order.OrderId
import ru.mibetec.model.order.OrderRepository.CancelValidation
import ru.mibetec.model.order.OrderRepository.OrdersResult
import ru.mibetec.model.order.local.OrderMessage
import ru.mibetec.model.order.remote.api.OrdersApi

class OrderProvider(
    private val api: OrdersApi,
    private val appConfigProvider: AppConfigRepository,
    private val clock: Clock,
) : OrderRepository {

    /**
     * The interval is read from the server config once, when this provider is constructed, so
     * later config changes do not reach either resource.
     */
    private val activeOrdersNetworkResource = ActiveOrdersNetworkResource(
        api = api,
        updatePeriodMilliseconds = appConfigProvider.serverConfig.clientOrdersManualRefreshIntervalMilliseconds.toInt(),
        clock = clock
    )

    /**
     * Loading states are filtered out, so subscribers only see settled lists. A settled state
     * whose data is null still emits, as an empty list.
     */
    private val activeListUpdateObservable: Observable<List<Order>> = activeOrdersNetworkResource.observe()
        .filter { !it.state.isLoading }
        .map { it.data ?: emptyList() }

    private val completedOrdersNetworkResource = CompletedOrdersNetworkResource(
        api = api,
        updatePeriodMilliseconds = appConfigProvider.serverConfig.clientOrdersManualRefreshIntervalMilliseconds.toInt(),
        clock = clock
    )

    private val completedListUpdateObservable: Observable<List<Order>> = completedOrdersNetworkResource.observe()
        .filter { !it.state.isLoading }
        .map { it.data ?: emptyList() }

    /**
     * Merges the per-order update streams of both resources into one stream, which getOrderSingle
     * then filters by id.
     */
    val orderUpdateObservable: Observable<Order> =
        activeOrdersNetworkResource.getUpdatesObservable()
            .mergeWith(completedOrdersNetworkResource.getUpdatesObservable())

    /**
     * getOrderExtras fills this map with the message list it fetched for each order id, and each
     * fetch replaces the earlier list.
     */
    private val messagesByOrderId = HashMap<OrderId, List<OrderMessage>>()

    // Seconds from now to the resource state's timestamp, or null when it is not set.
    override fun getActiveOrdersCount(): Int? = activeOrdersNetworkResource.snapshot().state.lastUpdateTime?.let {
            Seconds.secondsBetween(DateTime.now(), it).seconds
        }

    // Seconds from now to the resource state's timestamp, or null when it is not set.
    override fun getCompletedOrdersCount(): Int? = completedOrdersNetworkResource.snapshot().state.lastUpdateTime?.let {
            Seconds.secondsBetween(DateTime.now(), it).seconds
        }

    override fun getActiveOrders(): Observable<List<Order>> = activeListUpdateObservable

    override fun getCompletedOrders(): Observable<List<Order>> = completedListUpdateObservable

    /**
     * With force the active resource refreshes unconditionally; otherwise updateIfNeeded decides
     * whether to refresh. A failure becomes OrdersResult.Error instead of an error signal, and
     * null data becomes Loaded with an empty list.
     */
    override fun getOrdersForced(force: Boolean): Single<OrdersResult> {
        val currentSingle = if (force) {
            activeOrdersNetworkResource.update()
        } else {
            activeOrdersNetworkResource.updateIfNeeded()
        }
        return currentSingle
            .map<OrdersResult> { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    /**
     * Loads the next page of active orders, with the same result wrapping as getOrdersForced.
     */
    override fun getOrders(): Single<OrdersResult> {
        val currentSingle = activeOrdersNetworkResource.loadNextPage()
        return currentSingle
            .map<OrdersResult> { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun searchOrders(query: String?): Single<OrdersResult> {
        // updateSearchQuery reports whether the query changed. A new query restarts with a fresh
        // update, while an unchanged one pages further. For example, searching "a" and then "a"
        // again loads the next page, but searching "a" and then "b" reloads from the start.
        val currentSingle = if (completedOrdersNetworkResource.updateSearchQuery(query)) {
            completedOrdersNetworkResource.update()
        } else {
            completedOrdersNetworkResource.loadNextPage()
        }
        return currentSingle
            .map<OrdersResult> { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun searchOrdersRefreshed(query: String?, force: Boolean): Single<OrdersResult> {
        // Unlike searchOrders, an unchanged query without force leads to a refresh only if one is
        // needed, and no further page is loaded.
        val currentSingle = if (completedOrdersNetworkResource.updateSearchQuery(query) || force) {
            completedOrdersNetworkResource.update()
        } else {
            completedOrdersNetworkResource.updateIfNeeded()
        }
        return currentSingle
            .map<OrdersResult> { OrdersResult.Loaded(it.data ?: emptyList()) }
            .onErrorReturn { OrdersResult.Error(it) }
    }

    override fun validateCancelOrder(orderId: OrderId, reasonCode: String?): Single<CancelValidation> {
        // Failures become CancelValidation.Failure. Null warnings stay null, and a penalty
        // becomes Money only when present.
        return api.validateOrderCancel(ValidateOrderCancelRequest(orderId = orderId.value, cancelReason = reasonCode))
            .map<CancelValidation> {
                // The penalty amount is wrapped in Money only when present. A null warning list
                // stays null rather than becoming empty.
                CancelValidation.Success(
                    isCancellationAllowed = it.isCancellationAllowed,
                    warnings = it.warnings?.map { w ->
                        CancelValidation.Success.Warning(
                            code = w.code,
                            content = w.content,
                            penaltyAmount = w.penaltyAmount?.let { amount -> Money(amount) }
                        )
                    }
                )
            }.onErrorReturn { CancelValidation.Failure(it) }
    }

    /**
     * The active cache is searched before the completed one, and the first match is returned
     * without any request. Only a miss calls loadOrder.
     */
    override fun getOrderFresh(id: OrderId): Single<Order> {
        val orders = activeOrdersNetworkResource.cachedData.orEmpty() + completedOrdersNetworkResource.cachedData.orEmpty()
        return orders.firstOrNull { it.id == id }
            ?.let { Single.just(it) }
            ?: loadOrder(id)
    }

    override fun getOrderDetails(orderId: Long): Single<List<CancelReason>> {
        // Each reason keeps its code and name, in the order the API returned them.
        return api.getOrderCancelReasons(orderId)
            .map { it.reasons.map { reason -> CancelReason(reason.code, reason.name) } }
    }

    override fun cancelOrder(orderId: Long, reasonCode: String?): Single<Order> {
        return api.cancelOrder(CancelOrderRequest(orderId = orderId, cancelReason = reasonCode))
            .flatMap {
                // A reply that is not successful fails with OrderCancelFailedException. On success
                // the order is fetched again through loadOrder, so both caches hold its
                // post-cancel state.
                if (it.isSuccessful) {
                    return@flatMap loadOrder(OrderId(orderId))
                } else {
                    return@flatMap Single.error<Order>(OrderCancelFailedException())
                }
            }
    }

    /**
     * This lookup uses only the caches: on a miss it completes empty and makes no network call.
     */
    override fun getOrder(id: OrderId): Maybe<Order> {
        val orders = activeOrdersNetworkResource.cachedData.orEmpty() + completedOrdersNetworkResource.cachedData.orEmpty()
        return orders.firstOrNull { it.id == id }
            ?.let { Maybe.just(it) }
            ?: Maybe.empty()
    }

    override fun loadOrder(id: OrderId): Single<Order> {
        return api.getOrder(id.value)
            .map { response ->
                val order = response.toOrders().first()
                // The order is replaced in both resources so that both lists stay in step,
                // whichever list the order belongs to.
                activeOrdersNetworkResource.replaceOrder(order)
                completedOrdersNetworkResource.replaceOrder(order)
                order
            }
    }

    override fun getOrderSingle(id: OrderId): Observable<Order> {
        return orderUpdateObservable.filter { it.id == id }
    }

    /**
     * These aliases delegate directly, so their refreshed, update and maybe variants behave
     * exactly like the methods they call.
     */
    override fun getOrderSingleRefreshed(id: OrderId): Observable<Order> = getOrderSingle(id)

    override fun getOrderUpdates(id: OrderId): Single<Order> = loadOrder(id)

    override fun observeOrder(id: OrderId): Single<Order> = loadOrder(id)

    override fun getOrderMaybeById(id: OrderId): Maybe<Order> = getOrder(id)

    override fun getOrderMaybe(orderId: Long): Maybe<Order> = getOrder(OrderId(orderId))

    override fun getCourierPreviousPoints(orderId: Long): Single<List<CourierPreviousPoint>> {
        // Each point in the response becomes one CourierPreviousPoint, in response order.
        return api.getCourierPreviousPoints(orderId).map { res ->
            res.points.map { CourierPreviousPoint(it) }
        }
    }

    override fun getCourierTrail(orderId: Long): Single<List<CourierPreviousPoint>> = getCourierPreviousPoints(orderId)

    override fun reset() {
        // Only the two resource caches are cleared, and the messagesByOrderId map keeps its
        // entries.
        activeOrdersNetworkResource.clearCache()
        completedOrdersNetworkResource.clearCache()
    }

    override fun getOrderExtras(id: OrderId): Single<List<OrderMessage>> {
        return api.getOrderMessages(id.value, 200, 0)
            .map { res ->
                res.messages.map { OrderMessage(it) }
                    .also { messages -> messagesByOrderId[id] = messages }
            }
    }

    companion object {

        private var instance: OrderRepository? = null

        @JvmStatic
        fun getInstance(): OrderRepository {
            // While instance is null, error() throws IllegalStateException with a message that
            // names the companion class.
            return instance ?: error("Inject ${Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
}
