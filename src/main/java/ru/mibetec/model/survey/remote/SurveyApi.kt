/*
 * Declares two Retrofit endpoints that return RxJava Singles: a GET to survey-segmentation
 * yielding a SurveyResponse, and a POST of a SurveyResultRequest body to save-survey-result.
 */
package ru.mibetec.model.survey.remote

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.mibetec.base.model.network.ApiResponse
import survey.SurveyResponse
import survey.SurveyResultRequest

interface SurveyApi {
    @GET("survey-segmentation")
    fun queryUnfinishedSurvey(): Single<SurveyResponse>

    @POST("save-survey-result")
    fun submitSurveyResult(@Body request: SurveyResultRequest): Single<ApiResponse>
}
