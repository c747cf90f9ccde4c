/*
 * Keeps tariff details in the local Room database and refreshes them from the API through the
 * RoomNetworkResource base class, which gets the clock and the database. Reads go through
 * loadData, which falls back to details bundled as a raw JSON resource when the stored list is
 * empty. Network responses go through saveToDatabase, which drops entries with an unknown form
 * type label and replaces the stored list in one transaction. The companion getDao shares the
 * private dao with SyveViaResetAction.
 */
package ru.mibetec.model.tariff_details.local

import app.clock.Clock
import app.localization.RawTextReader
import app.tariff.db.RoomSyveViaConverter
import network.TariffDetailsDto
import network.TariffDetailsResponseDto
import io.reactivex.Single
import database.LocalDatabase
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.tariff_details.SyveViaResIds
import ru.mibetec.model.tariff_details.remote.SyveViaApi

internal class SyveViaNetworkResource(
    private val api: SyveViaApi,
    private val database: LocalDatabase,
    private val resources: RawTextReader,
    clock: Clock
) : RoomNetworkResource<List<TariffDetailsDto>, List<SyveVia>>(clock, database) {

    companion object {
        /**
         * Gives SyveViaResetAction access to the private dao.
         */
        fun getDao(resource: SyveViaNetworkResource) = resource.dao
    }

    private val cacheKey = "single"
    /**
     * A zero-minute period, returned to the base class as the update period.
     */
    private val refreshPeriod = Period.minutes(0)
    private val dao: RoomSyveViaConverter = database.createDao(RoomSyveViaConverter::class.java)

    // Bundled tariff details used when the database has none yet
    private val precached = lazy {
        val json = resources.readRawText(SyveViaResIds.resourceId)
        val jsonObject = com.google.gson.GsonBuilder()
            .create()
            .fromJson(json, TariffDetailsResponseDto::class.java)

        val precached = jsonObject.syveVia
            .map { SyveVia(it) }

        return@lazy precached
    }

    override fun getOwnerId() = cacheKey

    override fun getUpdatePeriod() = refreshPeriod

    override fun fetchFromNetwork(): Single<List<TariffDetailsDto>> {
        return api.fetchSyveVia().map { it.syveVia }
    }

    override fun loadData(): List<SyveVia> {
        // A null or empty stored list counts as missing. The bundled list is then saved as well as
        // returned, so the next read is served from the database.
        return dao.buildSyveVia().takeIf { !it.isNullOrEmpty() }
            ?: precached.value.also { dao.saveSyveVia(it) }
    }

    override fun saveToDatabase(response: List<TariffDetailsDto>) {
        // Entries whose formType label findByLabel cannot resolve are skipped rather than stored.
        val entity = response.mapNotNull { dto ->
            OrderFormType.findByLabel(dto.formType)?.let { orderFormType ->
                val header = SyveViaHeader(dto.header)
                val entries = dto.entries.map { SyveViaEntry(it) }
                val availability = SyveVia.Availability.fromId(dto.availability)!!

                SyveVia(orderFormType, header, entries, availability)
            }
        }

        // The refresh and the save run in one transaction, so they take effect together.
        database.runInTransaction {
            dao.refresh()
            dao.saveSyveVia(entity)
        }
    }
}
