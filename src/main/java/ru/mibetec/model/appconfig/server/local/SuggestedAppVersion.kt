/*
 * Room row describing an app version to suggest, owned by an AppServerConfig row. The release time
 * stays the string that came in the transfer object, and the two day counts are stored as given.
 */
package ru.mibetec.model.appconfig.server.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import dto.SuggestedAppVersionDto

@Entity(
    tableName = "suggested_app_version",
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
data class SuggestedAppVersion(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val parentId: Long,

    val version: String,
    val releaseDateTime: String,
    val delayDays: Int,
    val displayIntervalDays: Int
) {
    /**
     * Unlike the sibling constructors this one is public; any missing dto field makes !! throw
     * NullPointerException, and id defaults to 0 so Room generates it.
     */
    constructor(dto: SuggestedAppVersionDto, parentId: Long): this(
        version = dto.version!!,
        releaseDateTime = dto.releaseDateTime!!,
        delayDays = dto.delayDays!!,
        displayIntervalDays = dto.displayIntervalDays!!,
        parentId = parentId
    )
}
