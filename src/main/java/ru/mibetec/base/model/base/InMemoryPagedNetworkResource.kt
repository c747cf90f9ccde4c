/*
 * Adds page-by-page loading on top of the in-memory resource. update() loads the first page at
 * offset 0 and replaces the list. loadNextPage waits for any running update, then loads from the
 * current list size and appends the result. canLoadMore is true whenever the last page returned at
 * least pageSize items. Starting update() cancels a pending page load, failing its callers with
 * LoadingCancelledException.
 */
package ru.mibetec.base.model.base

import ru.mibetec.base.model.base.NetworkResource.Snapshot
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject
import app.core.Schedulers
import app.clock.Clock

/**
 * Базовая реализация постраничного сетевого ресурса, хранящего данные в памяти
 */
abstract class InMemoryPagedNetworkResource<DataType>(clock: Clock) :
    InMemoryNetworkResource<List<DataType>>(clock) {

    /**
     * Non-null while a page load is in flight; concurrent callers of loadNextPage share it.
     */
    private var activeNextPage: SingleSubject<Snapshot<List<DataType>>>? = null
    /**
     * Kept so cancelLoading can dispose the running page subscription.
     */
    private var loadDisposable: Disposable? = null

    private fun cancelLoading() {
        // Waiting callers receive LoadingCancelledException before the subscription is disposed,
        // so they are not left hanging.
        activeNextPage?.onError(LoadingCancelledException())
        activeNextPage = null
        loadDisposable?.dispose()
    }

    /**
     * Количество данных на одной странице
     */
    abstract val pageSize: Int

    /**
     * Загрузить порцию данных
     *
     * @param offset Точка отсчета
     */
    abstract fun loadPage(offset: Int): Single<List<DataType>>

    /**
     * Загрузить первую страницу данных
     */
    override fun loadData(): Single<List<DataType>> = loadPage(0)

    /**
     * Начать загрузку следующей страницы данных
     */
    open fun loadNextPage(): Single<Snapshot<List<DataType>>> {
        activeNextPage?.let {
            return it
        }
        // If a full update is running, the page load waits for it. If that update fails, the same
        // error ends the page load and is stored as lastLoadMoreError.
        val previousSingle = activeUpdate?.toCompletable() ?: Completable.complete()
        activeNextPage = SingleSubject.create()
        val pageAction = previousSingle
            .observeOn(Schedulers.mainScheduler)
            .doOnComplete {
                setState(state.copy(isLoadingNextPage = true))
            }
            .observeOn(Schedulers.poolScheduler)
            .andThen(Single.defer { loadPage(cachedData?.size ?: 0) })
            .observeOn(Schedulers.ioScheduler)
            .doOnSuccess {
                onDataLoaded(it)
            }
            .observeOn(Schedulers.mainScheduler)
        loadDisposable = pageAction.subscribe({ newData ->
            val newState = state.copy(
                isLoadingNextPage = false,
                lastLoadMoreError = null,
                canLoadMore = newData.size >= pageSize
            )
            // New items are appended to the cached list, or start it when nothing was loaded yet.
            activeNextPage!!.onSuccess(setStateAndData(newState, cachedData.orEmpty().plus(newData)))
            activeNextPage = null
        }, { error ->
            setState(state.copy(isLoadingNextPage = false, lastLoadMoreError = error))
            errorSubject.onNext(error)
            activeNextPage!!.onError(error)
            activeNextPage = null
        })
        return activeNextPage!!
    }

    /**
     * Отменяет загрузку следующей страницы перед полным обновлением ресурса
     */
    override fun update(): Single<Snapshot<List<DataType>>> {
        // Disposing the page load first stops a page based on the old list from being appended
        // after the update replaces it.
        if (activeNextPage != null) cancelLoading()
        return super.update()
    }

    class LoadingCancelledException : Exception()

    override fun createState(data: List<DataType>): InMemoryNetworkResource.State {
        return super.createState(data).copy(
            lastLoadMoreError = null,
            canLoadMore = data.size >= pageSize
        )
    }
}
