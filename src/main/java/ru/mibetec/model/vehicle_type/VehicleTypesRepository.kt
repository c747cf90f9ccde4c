package ru.mibetec.model.vehicle_type

import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.vehicle_type.local.VehicleType

/**
 * VehicleTypesRepository provides vehicle types and allows to find a specific one.
 */
interface VehicleTypesRepository {

    val networkResource: NetworkResource<List<VehicleType>>
    val vehicleTypes: List<VehicleType>
    val activeTypes: List<VehicleType>
    
    /**
     * Returns null when no type with this id is found.
     */
    fun getById(id: Long): VehicleType?

}
