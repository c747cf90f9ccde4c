/*
 * Declares the Retrofit endpoints that return RxJava Singles: one gets all regions from "config",
 * one gets a single region by its id query parameter, and one posts a change of the current
 * region.
 */
package ru.mibetec.model.region.remote

import network.region.ChangeCurrentRegionRequest
import bl.RegionResponse
import dto.RegionsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.mibetec.base.model.network.ApiResponse

interface RegionsApi {
    @GET("config")
    fun queryRegions(): Single<RegionsResponse>

    @GET("region")
    fun queryRegion(@Query("region_id") regionId: Long): Single<RegionResponse>

    @POST("set-region")
    fun changeCurrentRegion(@Body request: ChangeCurrentRegionRequest): Single<ApiResponse>
}
