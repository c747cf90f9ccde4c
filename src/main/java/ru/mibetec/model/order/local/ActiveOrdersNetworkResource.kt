/*
 * Keeps an in-memory, paged cache of active orders loaded from OrdersApi, 20 per page. Every order
 * from a loaded page or passed to replaceOrder is pushed to a PublishSubject, which callers read
 * through getUpdatesObservable. replaceOrder keeps only unfinished orders in the cache.
 * updateIfNeeded reuses an update already in flight, starts one when the cache is older than the
 * configured period, and otherwise replays the cached snapshot after a random delay.
 */
package ru.mibetec.model.order.local

import app.clock.Clock
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlin.random.Random
import org.joda.time.Period
import ru.mibetec.base.model.base.InMemoryNetworkResource
import ru.mibetec.base.model.base.InMemoryPagedNetworkResource
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.order.remote.api.OrdersApi
import ru.mibetec.model.order.toOrders
import java.util.concurrent.TimeUnit

class ActiveOrdersNetworkResource(
        private val api: OrdersApi,
        updatePeriodMilliseconds: Int,
        clock: Clock
) : InMemoryPagedNetworkResource<Order>(clock) {
    override val pageSize = 20
    private val updatePeriod = Period.millis(updatePeriodMilliseconds)
    /**
     * PublishSubject does not replay, so a subscriber sees only orders emitted after it
     * subscribes.
     */
    private val updateSubject = PublishSubject.create<Order>()
    private val updates: Observable<Order> = updateSubject
    
    
    override fun loadPage(offset: Int): Single<List<Order>> {
        return api.getActiveOrders(offset, pageSize)
                .map { response ->
                    val result = response.toOrders()
                    for (item in result) {
                        // Emission happens inside map, so orders are pushed only when the page
                        // request is subscribed and succeeds.
                        updateSubject.onNext(item)
                    }
                    result
                }
    }
    
    fun getUpdatesObservable(): Observable<Order> {
        return updates
    }
    
    // Updates the cached list: finished orders are dropped, unfinished ones are replaced or prepended
    fun replaceOrder(order: Order) {
        val list = cachedData ?: emptyList()
        if (list.any { it.orderId == order.orderId }) {
            // The current state is kept so only the data changes when the list is swapped.
            val state = this.state
            val newList = list.mapNotNull {
                if (it.orderId == order.orderId) {
                    if (order.isFinished) {
                        null
                    } else {
                        order
                    }
                } else {
                    it
                }
            }
            setStateAndData(state, newList)
        } else if (!order.isFinished) {
            // An unfinished order not yet cached goes to the front. A finished unknown order
            // leaves the cache unchanged.
            setStateAndData(state, listOf(order) + list)
        }
        // Emitted whether or not the cache changed, so observers also learn of finished orders.
        updateSubject.onNext(order)
    }
    
    fun getUpdatePeriod(): Period = updatePeriod
    
    override fun updateIfNeeded(): Single<NetworkResource.Snapshot<List<Order>>> {
        val activeUpdate = this.activeUpdate
        return when {
            // Checked first, so overlapping calls share one request instead of starting a second
            // one.
            activeUpdate != null -> activeUpdate
            isStale(getUpdatePeriod()) -> {
                update()
            }
            else -> {
                // Cached data is fresh: return it after a short random delay
                val delay = randomDelay()
                val snapshot = NetworkResource.Snapshot(state, cachedData)
                val snapshotObservable = Single.just(snapshot)
                        .delay(delay, TimeUnit.MILLISECONDS)
                snapshotObservable
            }
        }
    }
    
    private fun randomDelay(): Long {
        // Returns a value from 100 up to 1999 milliseconds, since the upper bound is exclusive.
        return Random.Default.nextLong(100, 2000)
    }
    
    fun clearCache() {
        // Drops the cached list and resets the state to a newly built State.
        setStateAndData(InMemoryNetworkResource.State(), null)
    }
}
