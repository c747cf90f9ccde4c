package ru.mibetec.model.appconfig.client.local

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Single

import org.joda.time.Period

import app.clock.Clock
import database.LocalDatabase
import dto.AppClientConfigResponse
import app.localization.RawTextReader
import ru.mibetec.base.model.base.RoomNetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.appconfig.ResourceIds
import ru.mibetec.model.appconfig.client.remote.AppClientConfigApi

class AppClientConfigNetworkResource(
    private val api: AppClientConfigApi,
    database: LocalDatabase,
    private val resources: RawTextReader,
    private val country: Country,
    clock: Clock
) : RoomNetworkResource<AppClientConfigResponse, AppClientConfig>(clock, database) {

    private val database: LocalDatabase = database
    private val clientConfigDao = database.getDao(AppClientConfigStorage::class.java)

    /**
     * Owner id under which the single client config is stored.
     */
    private val cacheKey = "single"

    /**
     * How often the stored client config is refreshed from the network.
     */
    private val cacheTtl = Period.minutes(1 * 15)

    override fun fetchFromNetwork(): Single<AppClientConfigResponse> {
        return api.queryConfig()
    }

    override fun saveToDatabase(response: AppClientConfigResponse) {
        // The response must carry a config. A null one throws here, before any stored entries are
        // touched.
        val dto = response.config!!
        val entries = parseEntries(dto.asJsonArray)

        // Clearing and saving happen in one transaction, so a failed save rolls back the clear and
        // the old entries stay.
        database.runInTransaction {
            // Replace all stored entries with the new ones
            clientConfigDao.clear()
            clientConfigDao.saveEntries(entries)
        }
    }

    override fun loadData(): AppClientConfig {
        // Fall back to the bundled config while nothing is stored
        val entries = clientConfigDao.loadEntries()

        return AppClientConfig(
            country,
            entries.ifEmpty { cachedEntries }
        )
    }

    override fun getOwnerId() = cacheKey

    override fun getUpdatePeriod(): Period = cacheTtl

    // region === File cache ===

    /**
     * Entries parsed once from the client config bundled with the app.
     */
    private val cachedEntries by lazy {
        // This is read and parsed only on the first fallback. The lazy delegate is synchronized by
        // default, so concurrent first calls parse it once.
        val clientConfigRaw = resources.readRawText(ResourceIds.firstResId)
        val dto: JsonObject = GsonBuilder().create()
            .fromJson(clientConfigRaw, JsonObject::class.java)
        // The bundled file must hold a top-level "client_side_config" array, or this throws.
        parseEntries(dto.getAsJsonArray("client_side_config"))
    }

    // endregion

    // region === Parsing ===

    private fun parseEntries(json: JsonArray): List<AppClientConfigEntry> {
        // Each element must be an object with string "key" and "value" fields. Any other shape
        // throws and no entries are returned. Order and duplicate keys pass through unchanged.
        return json.map {
            val kvp: JsonObject = it.asJsonObject
            val key = kvp.get("key").asString
            val value = kvp.get("value").asString

            AppClientConfigEntry(key, value)
        }
    }

    // endregion
}
