/*
 * Holds per-vehicle-type weight limits built from the config DTO; every DTO field must be non-null
 * or the constructor throws, and the id starts at 0.
 */
package ru.mibetec.model.appconfig.server.local

import configdto.WeightFeeDto

data class WeightFeeSettings(
    val id: Long,
    val parentId: Long,
    val vehicleTypeId: Long,
    val defaultWeightKg: Int,
    val maxWeightKg: Int,
    val isDefault: Boolean,
) {
    constructor(dto: WeightFeeDto, parentId: Long) : this(
        0,
        parentId,
        dto.vehicleTypeId!!,
        dto.defaultWeightKg!!,
        dto.maxWeightKg!!,
        dto.isDefault!!
    )
}
