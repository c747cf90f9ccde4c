/*
 * Contract for recipient points: a first load and further pages as LoadResult Singles, single
 * points fetched or streamed by id, the age of the last load, and a reset.
 */
package ru.mibetec.model.order

import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.model.order.local.RecipientPoint

interface RecipientPointRepository {

    /**
     * Lets callers handle a failed load as a value; Success carries the points returned by that
     * load.
     */
    sealed class LoadResult {
        class Success(val data: List<RecipientPoint>) : LoadResult()
        class Error(val throwable: Throwable) : LoadResult()
    }

    fun getRecipientPointsFromBegining(force: Boolean): Single<LoadResult>

    fun getAndFetchAndSubscribeRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Observable<RecipientPoint>

    fun subscribeRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Observable<RecipientPoint>

    fun getMoreRecipientPoints(): Single<LoadResult>

    fun fetchRecipientPoint(
        id: RecipientPoint.RecipientId,
    ): Single<RecipientPoint>

    /**
     * Null is allowed; RecipientPointProvider returns null until a full load has succeeded.
     */
    fun secondsSinceLastUpdate(): Int?

    fun reset()
}
