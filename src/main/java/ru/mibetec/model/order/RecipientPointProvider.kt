/*
 * Keeps a paged list of recipient points in a RecipientPointsNetworkResource and exposes it as
 * RxJava Singles and Observables. Full loads and next-page loads go through the resource and are
 * wrapped into LoadResult values instead of failing. Single-point fetches go straight to the API
 * and are upserted into the resource. The refresh period is read once from the server config at
 * construction, and the time of the last successful full load is kept to report how old the list
 * is.
 */
package ru.mibetec.model.order

import app.clock.Clock
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.RecipientPointRepository.LoadResult
import ru.mibetec.model.order.local.RecipientPoint
import ru.mibetec.model.order.local.RecipientPointsNetworkResource
import ru.mibetec.model.order.remote.api.RecipientPointsApi

/**
 * Provides functionality for retrieving recipient points.
 */
class RecipientPointProvider(
    private val api: RecipientPointsApi,
    private val appConfigProvider: AppConfigRepository,
    private val clock: Clock,
) : RecipientPointRepository {

    companion object

    /**
     * toInt() narrows the Long interval from the server config to Int for the resource's update
     * period.
     */
    private val recipientPointsNetworkResource: RecipientPointsNetworkResource = RecipientPointsNetworkResource(
        api = api,
        updatePeriodMilliseconds = appConfigProvider.serverConfig.clientOrdersManualRefreshIntervalMilliseconds.toInt(),
        clock = clock,
    )

    // Loaded recipient points, skipping emissions while the resource is loading
    private val recipientPointsUpdateObservable: Observable<List<RecipientPoint>> =
        recipientPointsNetworkResource.observe()
            .filter { !it.state.isLoading }
            .map { it.data ?: emptyList() }

    // Updates of individual recipient points
    val recipientPointUpdates: Observable<RecipientPoint> =
        recipientPointsNetworkResource.pointUpdates

    // Time of the last update, in epoch milliseconds
    private var lastUpdateTime: Long? = null

    private val cacheTtl = appConfigProvider.serverConfig.clientOrdersManualRefreshIntervalMilliseconds

    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * force picks update() over updateIfNeeded(). In both cases null data becomes an empty list
     * and any error becomes LoadResult.Error, so the returned Single does not fail.
     */
    override fun getRecipientPointsFromBegining(
        force: Boolean,
    ): Single<RecipientPointRepository.LoadResult> {
        val single = if (force) {
            recipientPointsNetworkResource.update()
        } else {
            recipientPointsNetworkResource.updateIfNeeded()
        }
        // This runs only on success and uses DateTime.now(), not the injected clock. Until the
        // first success, secondsSinceLastUpdate returns null.
        return single
            .doOnSuccess { lastUpdateTime = DateTime.now().millis }
            .map<LoadResult> { LoadResult.Success(it.data ?: listOf()) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    override fun subscribeRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Observable<RecipientPoint> {
        // Emits only points from the resource's update stream whose id matches; nothing is emitted
        // until such an update arrives.
        return recipientPointUpdates
            .filter { it.id == id }
    }

    override fun getAndFetchAndSubscribeRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Observable<RecipientPoint> {
        // This reads only data the resource already holds and does not start a load.
        val cached = recipientPointsNetworkResource.cachedData.orEmpty()
            .firstOrNull { it.id == id }

        // With a cached point, it is emitted at once and then the fetched one follows; a failed
        // fetch emits the cached point again and ends that part normally. Without one, a fetch
        // error ends the whole stream and the updates are never subscribed. In both cases, live
        // updates for the id are appended once the first part completes.
        return (cached?.let { Observable.just(it).concatWith(fetchRecipientPoint(id)).onErrorReturnItem(it) }
            ?: fetchRecipientPoint(id).toObservable())
            .concatWith(
                recipientPointUpdates
                    .filter { it.id == id },
            )
    }

    /**
     * Same LoadResult wrapping as a full load, but lastUpdateTime is left unchanged.
     */
    override fun getMoreRecipientPoints(): Single<RecipientPointRepository.LoadResult> {
        return recipientPointsNetworkResource.loadNextPage()
            .map<LoadResult> { LoadResult.Success(it.data ?: listOf()) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    override fun fetchRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Single<RecipientPoint> {
        // Mapped with the list mapper; first() fails the Single if the response holds no point.
        // The first point is passed to upsert on the resource before it is emitted.
        return api.getRecipientPoint(id.value)
            .map { response ->
                response.mapToRecipientPoints()
                    .first()
                    .also { point ->
                        recipientPointsNetworkResource.upsert(point)
                    }
            }
    }

    /**
     * Example: a last update at 10_000 ms and now at 12_999 ms gives 2, because toSeconds
     * truncates.
     */
    override fun secondsSinceLastUpdate(): Int? {
        return lastUpdateTime?.let { lastUpdate ->
            TimeUnit.MILLISECONDS.toSeconds(DateTime.now().millis - lastUpdate).toInt()
        }
    }

    /**
     * Only the resource is reset; lastUpdateTime keeps its value.
     */
    override fun reset() {
        recipientPointsNetworkResource.reset()
    }
}
