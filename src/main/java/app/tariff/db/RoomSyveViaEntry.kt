/*
 * Room entity for one entry title under a details row; deleting the details row cascades to its
 * entries, and detailsId is indexed for the foreign key and relation lookups.
 */
package app.tariff.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(
    tableName = "room_tariff_details_entry",
    foreignKeys = [
        ForeignKey(
            parentColumns = ["id"],
            childColumns = ["detailsId"],
            entity = RoomSyveVia::class,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class RoomSyveViaEntry(
    @NotNull
    val title: String,
    @ColumnInfo(index = true)
    @NotNull
    val detailsId: Long
) {

    @PrimaryKey(autoGenerate = true)
    @NotNull
    var id : Long = 0

}
