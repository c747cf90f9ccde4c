/*
 * Retrofit endpoint that fetches the available experiments once, as an Rx Single.
 */
package ru.mibetec.client.model.experiments.remote

import app.experiments.ExperimentsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ExperimentsApi {

    @GET("available-experiments")
    fun getAvailableExperiments(): Single<ExperimentsResponse>
}
