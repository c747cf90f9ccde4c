package ru.mibetec.base.model.base

import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Интерфейс для работы с ресурсом, хранящимся на бекенде.
 *
 * Экземпляр данного класса реализует работу с двумя слоями:
 * кеширования данных и обновления данных с бекенда.
 */
interface NetworkResource<DataType> {
    /** Режим работы с данными */
    enum class Source {
        /** Получить данные из сети */
        NETWORK_ONLY,

        /** Получить данные из сети. Если запрос завершился ошибкой получить данные из кеша. */
        PREFER_NETWORK,

        /** Получить данные из кеша. Если кеш отсутствует или не актуален получить данные из сети. */
        PREFER_CACHE,

        /** Получить данные из кеша. Если данные отсутствуют вызвать исключение. */
        CACHE_ONLY
    }

    /**
     * Интерфейс описывающий состояние данных.
     */
    interface State {
        /**
         * Время последнего успешного обновления данных.
         */
        val lastSuccessfulUpdate: DateTime?

        /**
         * Признак того, что данные обновляются.
         */
        val isUpdating: Boolean

        /**
         * Версия данных.
         */
        val dataVersion: Int

        val lastError: Throwable?

        val isLoadingNextPage: Boolean

        val lastLoadMoreError: Throwable?

        val canLoadMore: Boolean

        val isLoading: Boolean
            get() = isUpdating

        val lastUpdate: DateTime?
            get() = lastSuccessfulUpdate

        val lastUpdateTime: DateTime?
            get() = lastSuccessfulUpdate

        val stateVersion: Int
            get() = dataVersion
    }

    /**
     * Снимок состояния и значения данных.
     */
    data class Snapshot<DataType>(
            val state: State,
            val data: DataType?
    )

    /**
     * Получает данные согласно режиму [source].
     *
     * При ошибке обновления в режимах [Source.PREFER_NETWORK] и [Source.PREFER_CACHE]
     * возвращаются кешированные данные, если они есть.
     */
    fun fetch(source: Source): Single<DataType> {
        /**
         * Runs only when a CACHE_ONLY subscription starts, so an empty cache reaches the
         * subscriber as an onError signal rather than an exception thrown from fetch.
         */
        fun getCachedOrThrow(): DataType {
            val data = cachedData
            return data ?: throw Exception("Cache is empty")
        }

        /**
         * In every mode, a snapshot whose data is null fails the `!!`. In the two PREFER modes
         * that failure also falls back to the cache.
         */
        return when (source) {
            Source.NETWORK_ONLY -> update()
                    .map { it.data!! }

            // If the cache is also empty, the original update error is kept, so subscribers see
            // why the network call failed.
            Source.PREFER_NETWORK -> update()
                    .map { it.data!! }
                    .onErrorResumeNext { throwable ->
                        val data = cachedData
                        if (data == null) {
                            Single.error(throwable)
                        } else {
                            Single.just(data)
                        }
                    }

            // Unlike PREFER_NETWORK, whether the network is used at all depends on updateIfNeeded.
            Source.PREFER_CACHE -> updateIfNeeded()
                    .map { it.data!! }
                    .onErrorResumeNext { throwable ->
                        val data = cachedData
                        if (data == null) {
                            Single.error(throwable)
                        } else {
                            Single.just(data)
                        }
                    }

            // fromCallable defers the cache read until subscription, so calling fetch itself never
            // touches the cache in this mode.
            Source.CACHE_ONLY ->
                Single.fromCallable { getCachedOrThrow() }
        }
    }

    /**
     * Кешированны данные.
     */
    val cachedData: DataType?

    /**
     * Обновляет данные.
     */
    fun update(): Single<Snapshot<DataType>>

    /**
     * Обновляет данные, если это необходимо.
     */
    fun updateIfNeeded(): Single<Snapshot<DataType>>

    /**
     * Поток снимков данных.
     */
    fun observe(): Observable<Snapshot<DataType>>

    /**
     * Обновляет данные при необходимости и затем передаёт снимки из [observe].
     * Ошибки обновления игнорируются.
     */
    fun updateAndObserve(): Observable<Snapshot<DataType>> =
            updateIfNeeded().ignoreElement().onErrorComplete().andThen(observe())
}
