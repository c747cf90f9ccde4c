/*
 * Submits an order's survey score and comment as a Completable; every argument is nullable.
 */
package app.nps

import io.reactivex.Completable

interface NpsSurveyRepository {
    fun submitResult(orderId: Long?, score: Int?, comment: String?): Completable
}
