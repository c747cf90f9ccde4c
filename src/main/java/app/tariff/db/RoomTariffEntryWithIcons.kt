/*
 * Room result giving one entry row with every icon row reached through the link table, matching
 * the entry id to entryId and iconId to the icon id.
 */
package app.tariff.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class RoomTariffEntryWithIcons(
    @Embedded
    val entry: RoomSyveViaEntry,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = RoomSyveViaIcon::class,
        associateBy = Junction(
            value = RoomTariffEntryIconLink::class,
            parentColumn = "entryId",
            entityColumn = "iconId"
        )
    )
    val icons: List<RoomSyveViaIcon>
)
