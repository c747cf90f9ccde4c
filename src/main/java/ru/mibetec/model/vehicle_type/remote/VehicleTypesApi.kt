package ru.mibetec.model.vehicle_type.remote

import vehicletypes.VehicleTypesResponse
import io.reactivex.Single
import yh.f_2

/**
 * Fetches the whole vehicle type list in one request.
 */
interface VehicleTypesApi {

    @f_2("vehicle-types")
    fun queryVehicleTypes(): Single<VehicleTypesResponse>

}
