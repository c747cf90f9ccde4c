/*
 * Retrofit GET on vehicle-types, emitting one response through an RxJava Single.
 */
package ru.mibetec.model.vehicle_type.remote

import vehicletypes.VehicleTypesResponse
import io.reactivex.Single
import retrofit2.http.GET

interface VehicleTypesApi {

    @GET("vehicle-types")
    fun queryVehicleTypes(): Single<VehicleTypesResponse>

}
