/*
 * Room row for one weight setting of a same-day tariff. Its parent is the SameDayTariff row, not
 * the config, so deleting a config removes these rows through the tariff's own cascade.
 */
package ru.mibetec.model.appconfig.server.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import dto.SameDayWeightFeeSettingsDto

@Entity(
    tableName = "same_day_weight_fee_settings",
    foreignKeys = [
        ForeignKey(
            entity = SameDayTariff::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [
        Index("parentId")]
)
data class SameDayWeightFeeSettings(
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    val parentId: Long,

    val defaultWeightKg: Int,
    val maxWeightKg: Int,
    val isDefault: Boolean
) {
    /**
     * parentId has to be the generated id of an already inserted SameDayTariff, and any null dto
     * field makes !! throw.
     */
    internal constructor(dto: SameDayWeightFeeSettingsDto, parentId: Long): this(
        id = 0,
        defaultWeightKg = dto.defaultWeightKg!!,
        maxWeightKg = dto.maxWeightKg!!,
        isDefault = dto.isDefault!!,
        parentId = parentId
    )
}
