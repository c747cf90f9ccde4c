/*
 * Room entity for a details record's header texts, tied to its details row and optionally to one
 * icon row. Deleting the details row cascades to the header, while deleting the icon only sets
 * headerIconId to null.
 */
package app.tariff.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "room_tariff_details_header",
    foreignKeys = [
        ForeignKey(
            parentColumns = ["id"],
            childColumns = ["detailsId"],
            entity = RoomSyveVia::class,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            parentColumns = ["id"],
            childColumns = ["headerIconId"],
            entity = RoomSyveViaIcon::class,
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
/**
 * The badge and amount texts and headerIconId may be null; title and subtitle are required.
 */
data class RoomSyveViaHeader(
    val primaryBadgeText: String?,
    val secondaryBadgeText: String?,
    @NotNull
    val title: String,
    @NotNull
    val subtitle: String,
    val primaryAmountText: String?,
    val secondaryAmountText: String?,
    @ColumnInfo(index = true)
    val headerIconId: Long?,
    @ColumnInfo(index = true)
    @NotNull
    val detailsId: Long
) {

    @PrimaryKey(autoGenerate = true)
    @NotNull
    var id : Long = 0

}
