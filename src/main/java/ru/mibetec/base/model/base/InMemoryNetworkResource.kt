/*
 * Keeps one data value and its State in memory and publishes every change as a Snapshot through a
 * BehaviorSubject. update() starts a single load through the subclass's loadData. It runs
 * onDataLoaded on the io scheduler, then applies the new state and data on the main scheduler.
 * Callers that ask while a load is running get the same pending Single. Failures keep the old
 * data, record lastError and are also pushed to errorSubject.
 */
package ru.mibetec.base.model.base

import ru.mibetec.base.model.base.NetworkResource.Snapshot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.Seconds
import ru.mibetec.base.utils.clearDisposable
import app.core.Schedulers
import app.clock.Clock

/**
 * Реализация [NetworkResource], хранящая данные только в оперативной памяти
 */
abstract class InMemoryNetworkResource<DataType>(private val clock: Clock) :
    NetworkResource<DataType> {

    /**
     * Only read when building snapshots; cachedData is taken from the subject's latest snapshot
     * instead.
     */
    private var data: DataType? = null

    /**
     * The setter is private, so subclasses must go through setState or setStateAndData, and every
     * change reaches subscribers.
     */
    protected var state = State()
        private set
    /**
     * Replays the latest snapshot to each new subscriber.
     */
    private val stateSubject = BehaviorSubject.create<Snapshot<DataType>>()

    /**
     * Emits each failed update, and in subclasses each failed page load.
     */
    protected val errorSubject = PublishSubject.create<Throwable>()
    /**
     * Non-null only while an update is in flight; it is shared with every caller of update() until
     * the load finishes.
     */
    protected var activeUpdate: SingleSubject<Snapshot<DataType>>? = null

    init {
        // Emits the initial empty state at once, so observers get a snapshot with null data even
        // before any load.
        setState(state)
    }

    override val cachedData: DataType?
        get() = stateSubject.value?.data

    override fun observe(): Observable<Snapshot<DataType>> = stateSubject

    fun snapshot(): Snapshot<DataType> = Snapshot(state, cachedData)

    /**
     * For a period of 5 minutes and a last update 301 seconds ago, 301 > 300 gives true; at
     * exactly 300 seconds it is false. A resource that never loaded is always stale. Joda's
     * toStandardSeconds throws for periods holding months or years.
     */
    open fun isStale(updatePeriod: Period): Boolean {
        val lastUpdateAt = state.lastSuccessfulUpdate
        if (lastUpdateAt != null) {
            val secondsSinceLastUpdate = Seconds.secondsBetween(lastUpdateAt, clock.now()).seconds
            val updatePeriodSeconds = updatePeriod.toStandardSeconds().seconds
            return secondsSinceLastUpdate > updatePeriodSeconds
        } else {
            return true
        }
    }

    /**
     * Keeps the current data and changes only the state.
     */
    protected fun setState(newState: State): Snapshot<DataType> {
        state = newState
        val snapshot = Snapshot(newState, data)
        stateSubject.onNext(snapshot)
        return snapshot
    }

    protected fun setStateAndData(newState: State, newData: DataType?): Snapshot<DataType> {
        state = newState
        data = newData
        val snapshot = Snapshot(newState, newData)
        stateSubject.onNext(snapshot)
        return snapshot
    }

    @Synchronized
    override fun update(): Single<Snapshot<DataType>> {
        // The check and the assignment are done under the method's lock, so two concurrent callers
        // do not start two loads.
        val existingUpdate = activeUpdate
        if (existingUpdate != null) {
            return existingUpdate
        } else {
            // The subject must exist before subscribing, because both callbacks dereference
            // activeUpdate.
            activeUpdate = SingleSubject.create()
            setState(state.copy(isUpdating = true))
            loadData()
                .observeOn(Schedulers.ioScheduler)
                .doOnSuccess { data ->
                    onDataLoaded(data)
                }
                .observeOn(Schedulers.mainScheduler)
                .subscribe({ data ->
                    val snapshot = setStateAndData(createState(data), data)
                    activeUpdate!!.onSuccess(snapshot)
                    // Cleared after completion so the next update() starts a new load instead of
                    // returning a finished Single.
                    activeUpdate = null
                }, { error ->
                    setState(state.copy(lastError = error, isUpdating = false))
                    errorSubject.onNext(error)
                    activeUpdate!!.onError(error)
                    activeUpdate = null
                })
                .clearDisposable()
            return activeUpdate!!
        }
    }

    protected abstract fun loadData(): Single<DataType>

    protected open fun createState(data: DataType): State {
        // A fresh State clears lastError and isUpdating and resets the paging fields to their
        // defaults. dataVersion goes up by one, for example from 3 to 4.
        return State(lastSuccessfulUpdate = clock.now(), dataVersion = state.dataVersion.inc())
    }

    /**
     * Hook for subclasses; it runs on the io scheduler before the new state is published.
     */
    protected open fun onDataLoaded(data: DataType): Unit = Unit

    /**
     * Базовое состояние сетевого ресурса
     */
    data class State(
        override val lastSuccessfulUpdate: DateTime? = null,
        override val lastError: Throwable? = null,
        override val isUpdating: Boolean = false,
        override val dataVersion: Int = 0,
        override val isLoadingNextPage: Boolean = false,
        override val lastLoadMoreError: Throwable? = null,
        override val canLoadMore: Boolean = false
    ) : NetworkResource.State
}
