/*
 * Builds the survey repository by asking the given ApiProvider for a NpsSurveyApi and passing it
 * to NpsSurveyRepositoryImpl.
 */
package app.nps

import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.nps_survey.NpsSurveyApi

class NpsSurveyRepositoryFactory {
    fun createNpsSurveyRepository(
        apiBuilder: ApiProvider
    ): NpsSurveyRepository {
        return NpsSurveyRepositoryImpl(
            api = apiBuilder.createApi(NpsSurveyApi::class.java)
        )
    }
}
