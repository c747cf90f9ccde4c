/*
 * Retrofit endpoint that posts an NPS survey result body and completes with no response payload.
 */
package ru.mibetec.client.model.nps_survey

import app.nps.NpsSurveyResultRequest
import io.reactivex.Completable
import retrofit2.http.POST

interface NpsSurveyApi {

    @POST("save-nps-survey-result")
    fun saveResult(@retrofit2.http.Body request: NpsSurveyResultRequest): Completable
}
