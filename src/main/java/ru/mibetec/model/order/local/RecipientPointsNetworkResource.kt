/*
 * Loads recipient points from RecipientPointsApi in pages of six into the in-memory cache of the
 * paged base class. Every point that is loaded or upserted is also pushed to pointUpdates.
 * updateIfNeeded shares an update already in flight, starts a new one once the cache is older than
 * updatePeriod, and otherwise replays the cached snapshot after a random delay. reset empties the
 * cache.
 */
package ru.mibetec.model.order.local

import app.clock.Clock
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.joda.time.Period
import ru.mibetec.base.model.base.InMemoryNetworkResource
import ru.mibetec.base.model.base.InMemoryPagedNetworkResource
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.order.mapToRecipientPoints
import ru.mibetec.model.order.remote.api.RecipientPointsApi

class RecipientPointsNetworkResource(
    private val api: RecipientPointsApi,
    updatePeriodMilliseconds: Int,
    clock: Clock
) : InMemoryPagedNetworkResource<RecipientPoint>(clock) {

    override val pageSize: Int = 6

    val updatePeriod: Period = Period.millis(updatePeriodMilliseconds)

    /**
     * A PublishSubject does not replay, so a subscriber only sees points emitted after it
     * subscribes.
     */
    private val pointSubject: PublishSubject<RecipientPoint> = PublishSubject.create<RecipientPoint>()
    val pointUpdates: Observable<RecipientPoint> = pointSubject

    override fun loadPage(offset: Int): Single<List<RecipientPoint>> {
        return api.getRecipientPoints(offset, pageSize)
            .map { response ->
                val points = response.mapToRecipientPoints()
                points.forEach {
                    pointSubject.onNext(it)
                }
                points
            }
    }

    /**
     * A point whose id is already cached replaces every entry with that id and keeps its position,
     * while the current state is kept. A null cache counts as empty, so the first upsert gives a
     * one-point list.
     */
    fun upsert(recipientPoint: RecipientPoint) {
        val currentData = cachedData.orEmpty()
        val isInList = currentData.any { it.id == recipientPoint.id }
        if (isInList) {
            setStateAndData(
                state,
                currentData.map { point ->
                    if (point.id == recipientPoint.id) {
                        recipientPoint
                    } else {
                        point
                    }
                }
            )
        } else {
            // New points go to the front of the list
            setStateAndData(
                state,
                listOf(recipientPoint) + currentData
            )
        }
        pointSubject.onNext(recipientPoint)
    }

    override fun updateIfNeeded(): Single<NetworkResource.Snapshot<List<RecipientPoint>>> {
        return when {
            // Concurrent callers get the running request instead of starting a second one.
            activeUpdate != null -> activeUpdate!!
            isStale(updatePeriod) -> update()
            else -> {
                val currentData = NetworkResource.Snapshot(state, cachedData)
                Single.just(currentData)
                    .delay(randomDelay(), TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun randomDelay(): Long {
        // The bounds give a delay from 100 ms up to 1999 ms; the upper bound is exclusive.
        return Random.nextLong(100, 2000)
    }

    fun reset() {
        // Drops the cached list and restores a default state.
        setStateAndData(InMemoryNetworkResource.State(), null)
    }
}
