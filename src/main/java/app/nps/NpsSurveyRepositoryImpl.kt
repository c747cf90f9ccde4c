/*
 * Packs the order id, score and comment into one request and returns the API's Completable for
 * saving it, without changing any value.
 */
package app.nps

import io.reactivex.Completable
import ru.mibetec.client.model.nps_survey.NpsSurveyApi

class NpsSurveyRepositoryImpl(private val api: NpsSurveyApi) : NpsSurveyRepository {
    override fun submitResult(
        orderId: Long?,
        selectedScore: Int?,
        comment: String?
    ): Completable {
        val request = NpsSurveyResultRequest(orderId, selectedScore, comment)
        return api.saveResult(request)
    }
}
