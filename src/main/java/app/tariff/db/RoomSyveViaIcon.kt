/*
 * Room entity storing an icon's type id string and badge flag, referenced by headers and
 * entry-icon links.
 */
package app.tariff.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "room_tariff_details_icon")
data class RoomSyveViaIcon(
    val iconName: String,
    val badgeIndicated: Boolean
) {

    @PrimaryKey(autoGenerate = true)
    @NotNull
    var id : Long = 0

}
