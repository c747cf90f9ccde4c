/*
 * Room result that pairs one room_tariff_details row with its entry rows and its header row,
 * matched by detailsId; headerWithIcon stays null when no header row exists.
 */
package app.tariff.db

import androidx.room.Embedded
import androidx.room.Relation

data class DetailsWithEntriesAndHeader(
    @Embedded
    val details: RoomSyveVia,
    @Relation(
        parentColumn = "id",
        entityColumn = "detailsId",
        entity = RoomSyveViaEntry::class
    )
    val entries: List<RoomTariffEntryWithIcons>,
    @Relation(
        parentColumn = "id",
        entityColumn = "detailsId",
        entity = RoomSyveViaHeader::class
    )
    val headerWithIcon: HeaderWithIcon?
)
