/*
 * Room entity for a vehicle type row, built either from a VehicleTypeDto or as the empty
 * placeholder. A null root_id marks a top-level type, and the secondary constructor sets isSubtype
 * from whether a parent id is given. Children and parsed tags live only in memory and are not
 * stored as columns; the DAO uses children to write subtype rows under their parent.
 */
package ru.mibetec.model.vehicle_type.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import vehicletypes.VehicleTypeDto

@Entity(
    tableName = "vehicle_type_table",
)
data class VehicleType(
    @PrimaryKey
    val vehicleTypeId: Long,
    @ColumnInfo(name = "root_id", index = true)
    val parentId: Long?,
    @ColumnInfo(index = true)
    val isSubtype: Boolean,
    val name: String,
    val clientMobileAppLocalName: String?,
    val description: String?,
    val rawTags: List<String>,
    val maxWeightKg: Long,
    val sortOrder: Long,

    val isCreateOrderAllowed: Boolean,
    val isDefault: Boolean,
    val isRequireLoadingEnabled: Boolean,
    val isMotoboxRequiredEnabled: Boolean,
    val isCargoDimensionEnabled: Boolean,

    val isAllowedInHyperlocalForm: Boolean,
    val isDefaultInHyperlocalForm: Boolean,
) {

    /**
     * Set by the caller before saving; VehicleTypeDao.saveAll inserts each child with this type's
     * id as parent, and null writes no subtypes.
     */
    @Ignore
    var children: List<VehicleType>? = null

    /**
     * Computed at construction from rawTags; strings that VehicleTag.fromString maps to null are
     * dropped, so tags can be shorter than rawTags.
     */
    @Ignore
    val tags: List<VehicleTag> = rawTags.mapNotNull { VehicleTag.fromString(it) }

    companion object {

        /**
         * Placeholder with id -1, blank text, zero numbers and every flag false.
         */
        val empty = VehicleType(
            vehicleTypeId = -1,
            parentId = -1,
            isSubtype = false,
            name = "",
            clientMobileAppLocalName = "",
            description = "",
            rawTags = emptyList(),
            maxWeightKg = 0,
            sortOrder = 0,
            isCreateOrderAllowed = false,
            isDefault = false,
            isRequireLoadingEnabled = false,
            isMotoboxRequiredEnabled = false,
            isCargoDimensionEnabled = false,
            isAllowedInHyperlocalForm = false,
            isDefaultInHyperlocalForm = false
        )

    }

    /**
     * Throws if the DTO lacks vehicleTypeId, name or tags; missing numbers become 0 and missing
     * flags false. Passing parentId 7 gives root_id 7 and isSubtype true.
     */
    constructor(
        dto: VehicleTypeDto,
        parentId: Long? = null
    ) : this(
        vehicleTypeId = dto.vehicleTypeId!!,
        parentId = parentId,
        isSubtype = parentId != null,
        name = dto.name!!,
        clientMobileAppLocalName = dto.clientMobileAppLocalName,
        description = dto.description,
        rawTags = dto.tags!!,
        maxWeightKg = dto.maxWeightKg ?: 0L,
        sortOrder = dto.sortOrder ?: 0L,
        isCreateOrderAllowed = dto.isCreateOrderAllowed ?: false,
        isDefault = dto.isDefault ?: false,
        isRequireLoadingEnabled = dto.isRequireLoadingEnabled ?: false,
        isMotoboxRequiredEnabled = dto.isMotoboxRequiredEnabled ?: false,
        isCargoDimensionEnabled = dto.isCargoDimensionEnabled ?: false,
        isAllowedInHyperlocalForm = dto.isAllowedInHyperlocalForm ?: false,
        isDefaultInHyperlocalForm = dto.isDefaultInHyperlocalForm ?: false
    )
}
