/*
 * Loads delivery intervals from a remote API for each date and order form type, and keeps them in
 * an in-memory cache keyed by that pair. Every public method goes through queryAvailableIntervals.
 * It hands back a request that is still running, reuses a result less than three minutes old, or
 * starts a new request. That request fills the cache on success and clears the entry on error. The
 * date-based methods each pick one form type. The others search six days ahead through
 * queryFirstAvailableInterval, and all of them convert the result to SameDayQuaneDex.
 */
package com.zenberel.delivery.client.model.order.delivery_interval

import app.clock.Clock
import com.zenberel.delivery.client.model.order.compose.local.QuaneDex
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.model.order.delivery_interval.remote.QuaneDexApi
import app.util.date.formatDate
import quanedex.QuaneDexDto
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Minutes
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.base.model.order.OrderFormType
import app.timezone.TimeZoneProvider

class QuaneDexProvider(
    apiBuilder: ApiProvider,
    private val clock: Clock,
    private val timeZoneProvider: TimeZoneProvider
) : QuaneDexRepository {
    private val api: QuaneDexApi = apiBuilder.createApi(QuaneDexApi::class.java)

    private val cache = HashMap<Pair<LocalDate, OrderFormType>, CacheEntry>()

    // Checks today and the following five days, one after another, and takes the first interval found
    private fun queryFirstAvailableInterval(formType: OrderFormType): Single<QuaneDex> {
        // Builds all six Singles at once, for today through today plus five. Each call therefore
        // looks up or registers a cache entry for its date, even though concat subscribes to them
        // one at a time.
        val singles = (0..5).map { daysDelta ->
            queryAvailableIntervals(clock.today().plusDays(daysDelta), formType)
        }

        // If all six days are empty, firstOrError fails with NoSuchElementException. An error on
        // any day reached before a non-empty one fails the whole result.
        return Single.concat(singles).filter { it.isNotEmpty() }.firstOrError().map { list ->
            list.first()
        }
    }

    // Stored intervals are reused for less than three minutes after they were loaded
    private fun isCacheEntryFresh(cacheEntry: CacheEntry): Boolean {
        // Entries that only hold a running request have no time or intervals, so they never count
        // as fresh.
        if (cacheEntry.calculationTime == null) return false
        if (cacheEntry.intervals == null) return false
        // minutesBetween counts whole minutes. A load at 10:00:00 checked at 10:02:59 gives 2, so
        // it is fresh. At 10:03:00 it gives 3, and the data is reloaded.
        return Minutes.minutesBetween(cacheEntry.calculationTime, clock.now()).isLessThan(Minutes.THREE)
    }

    @Synchronized
    private fun queryAvailableIntervals(date: LocalDate, formType: OrderFormType): Single<List<QuaneDex>> {
        val cacheKey = date to formType
        cache[cacheKey]?.let { cacheEntry ->
            cacheEntry.runningOperation?.let {
                // Concurrent callers for the same date and form type share one request instead of
                // starting another.
                return it
            }
            if (isCacheEntryFresh(cacheEntry)) {
                return Single.just(cacheEntry.intervals)
            }
        }
        val operation = api.queryIntervals(date.formatDate(), formType.label)
            .map { response ->
                response.intervals?.map { interval: QuaneDexDto ->
                    val dateFrom = DateTime(interval.startDatetime!!, timeZoneProvider.getTimeZone())
                    val dateTo = DateTime(interval.finishDatetime!!, timeZoneProvider.getTimeZone())
                    QuaneDex(dateFrom.toLocalDateTime(), dateTo.toLocalDateTime())
                } ?: emptyList()
            }
            .doOnSuccess { intervals ->
                synchronized(this@QuaneDexProvider) {
                    // Replaces the in-flight entry with a finished one, so later calls check
                    // freshness rather than reusing the operation.
                    cache[cacheKey] = CacheEntry(calculationTime = clock.now(), intervals = intervals)
                }
            }
            .doOnError {
                synchronized(this@QuaneDexProvider) {
                    // Removing the entry makes the next call retry, rather than replaying the
                    // cached failure.
                    cache.remove(cacheKey)
                }
            }
            .cache()
        // cache() shares one upstream subscription and replays its outcome to every subscriber.
        // The entry is stored before returning so that parallel callers find it.
        cache[cacheKey] = CacheEntry(runningOperation = operation)
        return operation
    }

    override fun fetchIntervalsForDate(date: LocalDate): Single<List<SameDayQuaneDex>> {
        // The converted start and end must be non-null. Otherwise the mapped Single fails.
        return queryAvailableIntervals(date, OrderFormType.SAME_DAY_NARROW_INTERVAL)
            .map { feeIntervals ->
                feeIntervals.map { feeInterval ->
                    SameDayQuaneDex(start = feeInterval.start!!, end = feeInterval.end!!)
                }
            }
    }

    override fun fetchAvailableIntervalsForDate(date: LocalDate): Single<List<SameDayQuaneDex>> {
        return queryAvailableIntervals(date, OrderFormType.SAME_DAY)
            .map { feeIntervals ->
                feeIntervals.map { feeInterval ->
                    SameDayQuaneDex(start = feeInterval.start!!, end = feeInterval.end!!)
                }
            }
    }

    override fun fetchIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>> {
        return queryAvailableIntervals(date, OrderFormType.SAME_DAY_WIDE_INTERVAL).map { result ->
            result.map { feeInterval ->
                SameDayQuaneDex(start = feeInterval.start!!, end = feeInterval.end!!)
            }
        }
    }

    override fun fetchAvailableIntervalsOrdered(date: LocalDate): Single<List<SameDayQuaneDex>> {
        return queryAvailableIntervals(date, OrderFormType.SAME_DAY_MIDDLE_INTERVAL).map { result ->
            result.map { feeInterval ->
                SameDayQuaneDex(start = feeInterval.start!!, end = feeInterval.end!!)
            }
        }
    }

    /**
     * The four methods from here on differ only in form type: SAME_DAY, SAME_DAY_MIDDLE_INTERVAL,
     * SAME_DAY_NARROW_INTERVAL and SAME_DAY_WIDE_INTERVAL.
     */
    override fun fetchEarliestInterval(): Single<SameDayQuaneDex> {
        return queryFirstAvailableInterval(OrderFormType.SAME_DAY).map {
            SameDayQuaneDex(start = it.start!!, end = it.end!!)
        }
    }

    override fun fetchLatestInterval(): Single<SameDayQuaneDex> {
        return queryFirstAvailableInterval(OrderFormType.SAME_DAY_MIDDLE_INTERVAL).map {
            SameDayQuaneDex(start = it.start!!, end = it.end!!)
        }
    }

    override fun fetchNextInterval(): Single<SameDayQuaneDex> {
        return queryFirstAvailableInterval(OrderFormType.SAME_DAY_NARROW_INTERVAL).map {
            SameDayQuaneDex(start = it.start!!, end = it.end!!)
        }
    }

    override fun fetchPreviousInterval(): Single<SameDayQuaneDex> {
        return queryFirstAvailableInterval(OrderFormType.SAME_DAY_WIDE_INTERVAL).map {
            SameDayQuaneDex(start = it.start!!, end = it.end!!)
        }
    }

    /**
     * An entry is either in flight, with only runningOperation set, or finished, with
     * calculationTime and intervals set.
     */
    private data class CacheEntry(
        val runningOperation: Single<List<QuaneDex>>? = null,
        val calculationTime: DateTime? = null,
        val intervals: List<QuaneDex>? = null
    )
}
