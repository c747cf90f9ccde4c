package ru.mibetec.base.model.base

import app.clock.Clock
import database.LocalDatabase
import database.NetworkResourceStateDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.Seconds
import org.json.JSONException
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.Optional
import ru.mibetec.base.utils.clearDisposable
import app.core.AppSchedulers

@Suppress("TooManyFunctions")
abstract class RoomNetworkResource<ResponseType, DataType>(
    private val clock: Clock,
    private val database: LocalDatabase
): NetworkResource<DataType> {

    private val stateDao = database.getDao(NetworkResourceStateDao::class.java)

    /**
     * Set only by the initial loading or the update error path. Reading it before then throws.
     */
    private lateinit var currentState: State
    private var data: DataType? = null
    private var activeUpdate: SingleSubject<NetworkResource.Snapshot<DataType>>? = null

    private val snapshotStream = BehaviorSubject.create<NetworkResource.Snapshot<DataType>>()
    private val errorSubject = PublishSubject.create<Throwable>()

    private var initialStateLoading: Completable? = null

    // ------------------------------------------------------------------------
    protected abstract fun getUpdatePeriod(): Period
    protected abstract fun getOwnerId(): String
    protected abstract fun fetchFromNetwork(): Single<ResponseType>
    protected abstract fun saveToDatabase(response: ResponseType)

    @Throws(JSONException::class)
    protected abstract fun loadData(): DataType?

    private fun attemptToSaveData(response: ResponseType) {
        try {
            database.runInTransaction {
                saveToDatabase(response)
            }
        } catch (error: Throwable) {
            Logger.d(error) { "Cannot parse server response" }
            CrashReporter.logError(Exception("Cannot parse server response", error))
            // Any failure while saving is logged and reported, then replaced with an ApiException
            // of UNKNOWN_ERROR, so callers see one error type and the cause goes only to the log
            // and crash reporter.
            throw ApiException(setOf(ApiErrorType.UNKNOWN_ERROR), null, this.javaClass.simpleName)
        }
    }

    // ------------------------------------------------------------------------
    /**
     * Reads the stored state (or creates a new one) and the data once, on the io scheduler.
     * The result is cached, so later calls share the same loading; a failed loading is dropped so
     * the next call retries.
     */
    @Synchronized
    private fun loadInitialState(): Completable {
        if (initialStateLoading != null) {
            return initialStateLoading!!
        }
        val loading = Single.fromCallable {
            // The state is looked up by class name and owner id. Without a stored one, a new state
            // with no successful update is used, so needsUpdate returns true.
            val state = stateDao.findState(this.javaClass.simpleName, getOwnerId())
                ?: State(this.javaClass.simpleName, getOwnerId())
            val data = loadData()
            NetworkResource.Snapshot(state, data)
        }
            .subscribeOn(AppSchedulers.ioScheduler)
            .doOnSuccess { snapshot ->
                currentState = snapshot.state as State
                data = snapshot.data
                publishStateWithData(currentState, data)
            }
            .toCompletable()
            .doOnError { clearInitialStateLoading() }
            .cache()
        initialStateLoading = loading
        return initialStateLoading!!
    }

    @Synchronized
    private fun clearInitialStateLoading() {
        initialStateLoading = null
    }

    /**
     * Updates the state and publishes it to subscribers.
     */
    private fun publishState(newState: State): NetworkResource.Snapshot<DataType> {
        currentState = newState
        val snapshot = NetworkResource.Snapshot(newState, data)
        snapshotStream.onNext(snapshot)
        return snapshot
    }

    private fun publishStateWithData(
        newState: State,
        newData: DataType?
    ): NetworkResource.Snapshot<DataType> {
        currentState = newState
        data = newData
        val snapshot = NetworkResource.Snapshot(newState, newData)
        snapshotStream.onNext(snapshot)
        return snapshot
    }

    private fun createData(): DataType? = loadData()

    private fun saveInitialState(): Completable {
        return loadInitialState().andThen(Completable.fromAction { saveCurrentState() })
    }

    private fun saveCurrentState() {
        stateDao.save(currentState)
    }

    // Data is wrapped so that it can pass through the Rx chain even when it is null
    private fun createDataOptional(): Optional<DataType> = Optional(createData())

    private fun creteDataOptionalForUpdate(): Optional<DataType> = Optional(createData())

    private fun creteDataOptionalForResponse(): Optional<DataType> = Optional(createData())

    private fun markUpdating() {
        publishState(currentState.copy(isUpdating = true))
    }

    private fun checkNeedsUpdate(): Boolean = needsUpdate(getUpdatePeriod())

    private fun saveResponse(response: ResponseType) {
        attemptToSaveData(response)
        currentState = currentState.copy(lastSuccessfulUpdate = clock.now())
    }

    open fun needsUpdate(updatePeriod: Period): Boolean {
        val timeOfLastUpdate = currentState.lastSuccessfulUpdate

        // Strictly greater, so with a 300-second period an update 300 seconds old is still fresh
        // and one 301 seconds old is not. The period must not hold months or years, which
        // toStandardSeconds cannot convert.
        return timeOfLastUpdate == null ||
            Seconds.secondsBetween(timeOfLastUpdate, clock.now()).seconds > updatePeriod.toStandardSeconds().seconds
    }

    // ------------------------------------------------------------------------

    /**
     * Notifies about the data change that happened outside of regular update.
     *
     * The data is reloaded and published with an incremented data version.
     */
    @Synchronized
    open fun notifyDataChanged() {
        loadInitialState()
            .subscribeOn(AppSchedulers.ioScheduler)
            .andThen(Single.fromCallable { createDataOptional() })
            .map {
                // Only the published state changes here. The bumped version and the new data are
                // not written through stateDao.
                val newState: State = currentState.copy(dataVersion = currentState.dataVersion + 1)
                publishStateWithData(newState, it.value)
            }
            .subscribe({}, { error -> Logger.d(error) { "Cannot reload changed data" } })
    }

    @Synchronized
    override fun updateIfNeeded(): Single<NetworkResource.Snapshot<DataType>> {
        activeUpdate?.let {
            return it
        }
        return loadInitialState()
            .andThen(Single.fromCallable { checkNeedsUpdate() })
            .flatMap { needsUpdate ->
                if (needsUpdate) {
                    update()
                } else {
                    Single.just(snapshotStream.value!!)
                }
            }.cache().also {
                // Subscribed at once with empty handlers so the check and update start even if the
                // caller never subscribes. cache() hands the caller the same result.
                it.subscribe({}, {}).clearDisposable()
            }
    }

    @Synchronized
    fun updateWithResponse(response: ResponseType): Single<NetworkResource.Snapshot<DataType>> {
        // Stores a response obtained elsewhere as if it were fetched. lastSuccessfulUpdate is
        // moved, but dataVersion and isUpdating are left as they are.
        return loadInitialState()
            .subscribeOn(AppSchedulers.ioScheduler)
            .andThen(Completable.fromAction { saveResponse(response) })
            .andThen(saveInitialState())
            .andThen(Single.fromCallable { creteDataOptionalForResponse() })
            .map { publishStateWithData(currentState, it.value) }
    }

    /**
     * Performs the update. If an update is requested while another one is running,
     * the running one is returned.
     */
    @Synchronized
    override fun update(): Single<NetworkResource.Snapshot<DataType>> {
        // Skip if already updating
        activeUpdate?.let {
            return it
        }
        // Set before the chain is built, so calls arriving meanwhile get this subject. It is
        // cleared only after success or error.
        val update = SingleSubject.create<NetworkResource.Snapshot<DataType>>().also { activeUpdate = it }
        val single = loadInitialState()
            .subscribeOn(AppSchedulers.poolScheduler)
            .andThen(Completable.fromAction { markUpdating() })
            .andThen(fetchFromNetwork())
            .observeOn(AppSchedulers.ioScheduler)
            .doOnSuccess { response ->
                attemptToSaveData(response) // save server response to the database
                // dataVersion grows on every successful update, so subscribers can tell fresh data
                // from the previous snapshot even when both are equal.
                currentState = currentState.copy(
                    lastSuccessfulUpdate = clock.now(),
                    dataVersion = currentState.dataVersion + 1
                )
            }
            .flatMapCompletable { saveInitialState() }
            .andThen(Single.fromCallable { creteDataOptionalForUpdate() })

        val disposable = single
            .subscribe(
                { dataOptional ->
                    val snapshot = publishStateWithData(
                        currentState.copy(lastError = null, isUpdating = false),
                        dataOptional.value
                    )
                    // The result is published to the snapshot stream before the waiting callers
                    // are completed.
                    activeUpdate!!.onSuccess(snapshot)
                    activeUpdate = null
                },
                { throwable ->
                    if (!::currentState.isInitialized) {
                        currentState = State(this.javaClass.simpleName, getOwnerId())
                    }
                    publishState(currentState.copy(lastError = throwable, isUpdating = false))
                    errorSubject.onNext(throwable)
                    activeUpdate!!.onError(throwable)
                    activeUpdate = null
                }
            )
        disposable.clearDisposable()
        // The update may already have ended on the io thread and cleared activeUpdate.
        return update
    }

    /**
     * Returns cached data for the resource, so we could ask reactive resource about it. Waits for
     * the initial loading first, so data stored before it is found; if that loading fails, null.
     */
    override val cachedData: DataType? get() {
        loadInitialState().onErrorComplete().blockingAwait()
        return snapshotStream.value?.data
    }

    /**
     * Gets last data and observes data and state updates. Last version of data is also pushed to all
     * new subscribers.
     */
    override fun observe(): Observable<NetworkResource.Snapshot<DataType>> {
        // Nothing is emitted until the initial loading finishes. After that, BehaviorSubject gives
        // each new subscriber the latest snapshot.
        return loadInitialState().andThen(snapshotStream)
    }

    /**
     * Object that keeps all the information about
     * current state of the resource
     */
    data class State(
        /**
         * Simple name of the owner class of the resource
         */
        val ownerClassName: String,
        /**
         * Identifier of the resource owner
         */
        val ownerId: String,
        override val lastSuccessfulUpdate: DateTime? = null,
        /**
         * Last throwable if it happened. If there is no error, it is null.
         */
        override val lastError: Throwable? = null,

        /**
         * If it is updating the data
         */
        override val isUpdating: Boolean = false,
        override val dataVersion: Int = 0,

        override val isLoadingNextPage: Boolean = false,
        override val lastLoadMoreError: Throwable? = null,
        override val canLoadMore: Boolean = false
    ): NetworkResource.State {

        constructor(ownerClassName: String, ownerId: String, lastSuccessfulUpdate: DateTime?) :
            this(ownerClassName, ownerId, lastSuccessfulUpdate, null, false)
    }
}
