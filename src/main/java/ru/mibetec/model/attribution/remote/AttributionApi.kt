/*
 * Retrofit endpoint posting an attribution request to set-client-source, emitting the server's
 * ApiResponse once.
 */
package ru.mibetec.model.attribution.remote

import attribution.AttributionRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.mibetec.base.model.network.ApiResponse

interface AttributionApi {

    @POST("set-client-source")
    fun submitAttribution(@Body request: AttributionRequest): Single<ApiResponse>
}
