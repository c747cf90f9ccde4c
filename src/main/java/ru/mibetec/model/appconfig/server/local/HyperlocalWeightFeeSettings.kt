/*
 * Room row that holds one weight limit setting for a vehicle type. It belongs to an
 * AppServerConfig row and is deleted along with it through the cascading foreign key. The
 * secondary constructor turns a transfer object into a row that is ready to insert.
 */
package ru.mibetec.model.appconfig.server.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import dto.HyperlocalWeightFeeSettingsDto

@Entity(
    tableName = "hyperlocal_weight_fee_settings",
    foreignKeys = [
        ForeignKey(
            entity = AppServerConfig::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [
        Index("parentId")]
)
data class HyperlocalWeightFeeSettings(
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    val parentId: Long,

    val vehicleTypeId: Long,

    val defaultWeightKg: Int,

    val maxWeightKg: Int,

    val isDefault: Boolean
) {
    /**
     * Each dto field read here must be non-null, or !! throws NullPointerException; id 0 lets Room
     * generate the key on insert.
     */
    internal constructor(dto: HyperlocalWeightFeeSettingsDto, parentId: Long): this(
        id = 0,
        vehicleTypeId = dto.vehicleTypeId!!,
        defaultWeightKg = dto.defaultWeightKg!!,
        maxWeightKg = dto.maxWeightKg!!,
        isDefault = dto.isDefault!!,
        parentId = parentId
    )
}
