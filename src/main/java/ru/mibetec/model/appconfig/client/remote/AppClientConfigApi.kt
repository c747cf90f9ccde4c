/*
 * Retrofit interface that fetches the client-side config through a reactive GET request.
 */
package ru.mibetec.model.appconfig.client.remote

import dto.AppClientConfigResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AppClientConfigApi {

    @GET("client-side-config")
    fun queryConfig(): Single<AppClientConfigResponse>
}
