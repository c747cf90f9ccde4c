/*
 * Keeps an in-memory, paged cache of completed orders, 20 per page, filtered by an optional search
 * query that is sent with every page request. Setting fromFirstPage makes the next page request
 * start at offset 0 and clear the cache once the response arrives. Loaded and replaced orders are
 * pushed to a PublishSubject exposed by getUpdatesObservable. replaceOrder mirrors the active
 * resource and keeps only finished orders. updateIfNeeded reuses an update in flight, refreshes
 * when stale, or replays the cache after a random delay.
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

class CompletedOrdersNetworkResource(
        private val api: OrdersApi,
        updatePeriodMilliseconds: Int,
        clock: Clock
) : InMemoryPagedNetworkResource<Order>(clock) {
    override val pageSize = 20
    private val updatePeriod = Period.millis(updatePeriodMilliseconds)
    private val updateSubject = PublishSubject.create<Order>()
    private val updates: Observable<Order> = updateSubject
    /**
     * Changed only through updateSearchQuery. A null value is passed to the API as is.
     */
    private var searchQuery: String? = null
    /**
     * Set by callers to restart paging. It is reset only after a successful response, so a failed
     * request leaves it true and a retry still starts at offset 0.
     */
    var fromFirstPage: Boolean = false
    
    
    override fun loadPage(offset: Int): Single<List<Order>> {
        // For example, a request for offset 40 while fromFirstPage is true asks for offset 0.
        val normalizedOffset = if (this.fromFirstPage) 0 else offset
        return api.getCompletedOrders(normalizedOffset, pageSize, searchQuery)
                .map { response ->
                    // A reload from the first page replaces the cached list
                    if (fromFirstPage) {
                        // The cache is cleared only when the response arrives, so old data stays
                        // visible while the reload is pending or if it fails.
                        clearCache()
                        fromFirstPage = false
                    }
                    val result = response.toOrders()
                    for (item in result) {
                        updateSubject.onNext(item)
                    }
                    result
                }
    }
    
    fun getUpdatesObservable(): Observable<Order> {
        return updates
    }
    
    // Updates the cached list: finished orders are replaced or prepended, unfinished ones are dropped
    fun replaceOrder(order: Order) {
        val list = cachedData ?: emptyList()
        if (list.any { it.orderId == order.orderId }) {
            val state = this.state
            val newList = list.mapNotNull {
                if (it.orderId == order.orderId) {
                    if (order.isFinished) {
                        order
                    } else {
                        null
                    }
                } else {
                    it
                }
            }
            setStateAndData(state, newList)
        } else if (order.isFinished) {
            setStateAndData(state, listOf(order) + list)
        }
        updateSubject.onNext(order)
    }
    
    fun updateSearchQuery(query: String?): Boolean {
        // Reports whether the query differs, for example null to "abc" gives true and "abc" to
        // "abc" gives false. It does not trigger a reload itself.
        val changed = this.searchQuery != query
        this.searchQuery = query
        return changed
    }
    
    fun getUpdatePeriod(): Period = updatePeriod
    
    override fun updateIfNeeded(): Single<NetworkResource.Snapshot<List<Order>>> {
        val activeUpdate = this.activeUpdate
        return when {
            // Checked first, so overlapping calls share one request.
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
