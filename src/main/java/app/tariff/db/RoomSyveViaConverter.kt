/*
 * Writes a list of SyveVia models into five Room tables and reads them back as models. saveSyveVia
 * inserts one details row, then an optional header with its icon, then each entry with an icon row
 * and a link row per typed icon, passing each generated id on as a foreign key. buildSyveVia reads
 * everything through the transactional relation query and maps the rows back.
 */
package app.tariff.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.tariff_details.local.SyveViaEntry
import ru.mibetec.model.tariff_details.local.SyveViaHeader
import ru.mibetec.model.tariff_details.local.SyveViaIcon

/**
 * Copies SyveVia lists into the Room tables and rebuilds them. Call refresh before
 * saveSyveVia to replace stored data, since saving only appends.
 */
@Dao
abstract class RoomSyveViaConverter {

    @Query("DELETE FROM room_tariff_details_icon")
    protected abstract fun clearIcons()

    @Query("DELETE FROM room_tariff_details_entry")
    protected abstract fun clearEntries()

    @Query("DELETE FROM room_tariff_details")
    protected abstract fun clearDetails()

    @Query("DELETE FROM room_tariff_details_header")
    protected abstract fun clearHeaders()

    @Query("DELETE FROM room_tariff_details_entry_icon_link")
    protected abstract fun clearEntryIconLinks()

    @Insert
    protected abstract fun saveDetails(details: RoomSyveVia): Long

    @Insert
    protected abstract fun saveEntry(entry: RoomSyveViaEntry): Long

    @Insert
    protected abstract fun saveIcon(icon: RoomSyveViaIcon): Long

    @Insert
    protected abstract fun saveHeader(header: RoomSyveViaHeader): Long

    @Insert
    abstract fun saveEntryIcon(link: RoomTariffEntryIconLink)

    @Transaction
    @Query("SELECT * FROM room_tariff_details")
    abstract fun loadDetailsWithEntries(): List<DetailsWithEntriesAndHeader>

    /**
     * With Room's foreign key enforcement, deleting icons first cascades to the entry-icon links
     * and sets header icon ids to null, and deleting details cascades to entries and headers, so
     * the later clears find little or nothing left.
     */
    fun refresh() {
        clearIcons()
        clearEntries()
        clearDetails()
        clearHeaders()
        clearEntryIconLinks()
    }

    fun saveSyveVia(syveVia: List<SyveVia>) {
        for (details in syveVia) {
            // saveDetails returns the new row id, which becomes detailsId for this record's header
            // and entries.
            val detailsId = saveDetails(
                RoomSyveVia(
                    formType = details.formType,
                    availability = details.availability.id
                )
            )
            val header = details.header
            if (header != null) {
                // An icon row is written only when the header icon has a type; otherwise
                // headerIconId is null, and on rebuild the header icon comes back with type null
                // and badgeIndicated false.
                val iconId = header.icon.type?.let {
                    saveIcon(
                        RoomSyveViaIcon(
                            iconName = it.id,
                            badgeIndicated = header.icon.badgeIndicated
                        )
                    )
                }
                saveHeader(
                    RoomSyveViaHeader(
                        detailsId = detailsId,
                        headerIconId = iconId,
                        primaryBadgeText = header.primaryBadgeText,
                        secondaryBadgeText = header.secondaryBadgeText,
                        title = header.title,
                        subtitle = header.subtitle,
                        primaryAmountText = header.primaryAmountText,
                        secondaryAmountText = header.secondaryAmountText
                    )
                )
            }
            for (entry in details.entries) {
                // The generated entry id is needed to link this entry to its icons.
                val entryId = saveEntry(RoomSyveViaEntry(detailsId = detailsId, title = entry.title))
                // A null icon list reads back as an empty list, and icons without a type are
                // dropped. Each icon use inserts a fresh icon row, so the (entryId, iconId) link
                // key never repeats.
                entry.icons?.forEach { icon ->
                    icon.type?.also {
                        val iconId = saveIcon(RoomSyveViaIcon(iconName = it.id, badgeIndicated = icon.badgeIndicated))
                        saveEntryIcon(RoomTariffEntryIconLink(entryId, iconId))
                    }
                }
            }
        }
    }

    /**
     * Builds one SyveVia per details row, turning stored id strings back into types through the
     * Type and Availability fromId lookups.
     */
    fun buildSyveVia() = loadDetailsWithEntries().map {
        // If a stored availability string no longer maps through fromId, the !! throws
        // NullPointerException and the whole rebuild fails.
        SyveVia(
            formType = it.details.formType,
            header = it.headerWithIcon?.let { header ->
                SyveViaHeader(
                    primaryBadgeText = header.header.primaryBadgeText,
                    secondaryBadgeText = header.header.secondaryBadgeText,
                    title = header.header.title,
                    subtitle = header.header.subtitle,
                    primaryAmountText = header.header.primaryAmountText,
                    secondaryAmountText = header.header.secondaryAmountText,
                    icon = SyveViaIcon(
                        type = header.icon?.let { icon -> SyveViaIcon.Type.fromId(icon.iconName) },
                        badgeIndicated = header.icon?.badgeIndicated == true
                    )
                )
            },
            entries = it.entries.map {entryWithIcons ->
                SyveViaEntry(
                    icons = entryWithIcons.icons.map { icon ->
                        SyveViaIcon(
                            type = SyveViaIcon.Type.fromId(icon.iconName),
                            badgeIndicated = icon.badgeIndicated
                        )
                    },
                    title = entryWithIcons.entry.title
                )
            },
            availability = SyveVia.Availability.fromId(it.details.availability)!!
        )
    }

}
