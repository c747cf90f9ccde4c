/*
 * Header row together with the icon row its headerIconId points to, or null when headerIconId is
 * null.
 */
package app.tariff.db

import androidx.room.Embedded
import androidx.room.Relation

data class HeaderWithIcon(
    @Embedded
    val header: RoomSyveViaHeader,
    @Relation(
        parentColumn = "headerIconId",
        entityColumn = "id"
    )
    val icon: RoomSyveViaIcon?
)
