/*
 * Retrofit endpoint that fetches the app configuration once, as a Single.
 */
package ru.mibetec.model.appconfig.server.remote

import configdto.AppConfigDto
import io.reactivex.Single
import retrofit2.http.GET

interface AppServerConfigApi {

    @GET("config")
    fun queryConfig(): Single<AppConfigDto>
}
