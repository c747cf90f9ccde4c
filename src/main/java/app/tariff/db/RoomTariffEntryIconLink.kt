/*
 * Join table linking entries to icons, keyed by the pair (entryId, iconId) so each pair is stored
 * at most once. Deleting either the entry or the icon deletes the link, and both columns are
 * indexed for lookups from either side.
 */
package app.tariff.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "room_tariff_details_entry_icon_link",
    primaryKeys = ["entryId", "iconId"],
    foreignKeys = [
        ForeignKey(
            entity = RoomSyveViaEntry::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"],
            childColumns = ["entryId"]
        ),
        ForeignKey(
            entity = RoomSyveViaIcon::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"],
            childColumns = ["iconId"]
        )
    ]
)
class RoomTariffEntryIconLink(
    @ColumnInfo(index = true)
    @NotNull
    val entryId: Long,
    @ColumnInfo(index = true)
    @NotNull
    val iconId: Long
)
