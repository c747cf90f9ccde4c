/*
 * Declares Retrofit endpoints: a GET that returns report topics as a Single, and a POST that sends
 * a report body and completes without a value.
 */
package ru.mibetec.client.model.app_report

import reportdto.ReportRequest
import reportdto.ReportTopicsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppReportApi {
    @GET("report-topics")
    fun getReportTopics(): Single<ReportTopicsResponse>

    @POST("create-report")
    fun createReport(@Body request: ReportRequest): Completable
}
